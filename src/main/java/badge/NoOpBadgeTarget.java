/*
 * Badge that ignores every number; Badge.EMPTY_TARGET is an instance.
 */
package badge;

public class NoOpBadgeTarget implements Badge {

    public NoOpBadgeTarget() {
        super();
    }

    @Override
    public void setNumber(int number) {
    }
}
