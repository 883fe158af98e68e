package buffer;

/**
 * The send pipeline's request buffer; the pipeline holds one and nothing is kept in it yet.
 */
public class RequestBuffer {
}
