package sing.data

/**
 * Singer profile keyed by uid; other fields default to empty or zero.
 */
data class SingerInfo(
    val uid: Long,
    val nickName: String = "",
    val sOprSingType: Int = 0,
    val sOprSectionType: Int = 0,
    val avatarUrl: String = "",
    val virtualAvatarUrl: String = "",
)
