/*
 * Every callback carries the question id; a failure adds a code and text, and a skip adds a
 * message.
 */
package download

/** The outcome of fetching one OCR-mic question: ready, failed with a code, or skipped. */
interface QuestionCallback {
    fun onSuccess(questionId: String)

    fun onFail(questionId: String, errorCode: Int, errorStr: String)

    fun onIgnore(questionId: String, msg: String)
}
