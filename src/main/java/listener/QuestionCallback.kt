package listener

/** The question fetch callback under this package's name. */
typealias QuestionCallback = download.QuestionCallback
