package app.face;

/**
 * 空的占位实现
 */
public class EmptyStub {

}
