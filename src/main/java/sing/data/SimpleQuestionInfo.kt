/*
 * Question id paired with nested lists of integer masks.
 */
package sing.data

data class SimpleQuestionInfo(
    val questionId: String,
    val qrcMask: ArrayList<ArrayList<Int>>
)
