/*
 * Decrements a counter per call and fires the callback only on the call that lands exactly on
 * zero, never after.
 */
package app.stickers.util;

public class Countdown {

    public interface Callback {

        void onZero();
    }

    public final Callback listener;
    public int count;

    public Countdown(int count, Callback listener) {
        this.count = count;
        this.listener = listener;
    }

    public void countDown() {
        --this.count;
        if (this.count == 0) {
            this.listener.onZero();
        }
    }
}
