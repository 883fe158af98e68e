/*
 * Contract for a timer: implementers supply start, pause, stop and reset, with no return values.
 */
package app.callback2;

public interface TimerControl {

    void start();

    void pause();

    void stop();

    void reset();
}
