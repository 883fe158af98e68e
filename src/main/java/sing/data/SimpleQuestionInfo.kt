package sing.data

/**
 * Pairs a question id with its nested list of integer masks, kept as given.
 */
data class SimpleQuestionInfo(
    val strQuestionId: String,
    val vctQrcMask: ArrayList<ArrayList<Int>>
)
