package model;

/**
 * The signed-in user as the host hands it to the bridge.
 */
public class UserInfo2 {
}
