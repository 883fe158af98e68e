package badge;

/** [Badge] 标识一个对象作为Badge的Target。 */
public interface Badge {

    /** [EMPTY_TARGET] Badge 的空实现. */
    Badge EMPTY_TARGET = new NoOpBadgeTarget();

    /** Badge显示数字. */
    void setNumber(int number);

}
