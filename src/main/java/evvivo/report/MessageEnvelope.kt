/*
 * Wraps a replaceable, nullable payload of any type with a message type.
 */
package evvivo.report

class MessageEnvelope(val messageType: String, var data: Any?)
