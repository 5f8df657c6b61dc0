package cn.telrelix.app.v2.anchor.view;

/**
 * Setters return the view so the number and duration can be chained before start().
 */
public interface RiseNumberBase {
    /**
     * Start the animation of the number and the text grow.
     */
    void start();

    /**
     * Set the target number.
     *
     * @param number original number. Maybe it have float number.
     *
     * @return RiseNumberTextView
     */
    RiseNumberTextView setNumber(float number);

    /**
     * Animates whole numbers only.
     */
    RiseNumberTextView setIntNumber(int number);

    RiseNumberTextView setNumberWithFormat(float number,
                                           boolean formatEnabled);

    /**
     * Call before {@link #start()}. Set the run time of the animation
     *
     * @param duration time unit is ms ,default is 1000ms
     *
     * @return RiseNumberTextView
     */
    RiseNumberTextView setDuration(long duration);


    /**
     * Set the end listening for the animation
     */
    void setOnEnd(RiseNumberTextView.EndListener callback);


}
