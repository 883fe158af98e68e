package mvp

/**
 * A view of the room UI that a presenter drives.
 */
interface View2
