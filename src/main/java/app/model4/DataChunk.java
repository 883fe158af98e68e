/*
 * Plain mutable holder for a byte array and a long size, both public.
 */
package app.model4;

public class DataChunk {
	public byte[] data;
	public long size;
}
