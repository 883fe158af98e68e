package feedback

/**
 * Extra information handed with a report; the report page gets its text form.
 */
interface FeedbackCallback
