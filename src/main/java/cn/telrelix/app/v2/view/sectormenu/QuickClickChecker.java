package cn.telrelix.app.v2.view.sectormenu;

/**
 * If click event is triggered so soon as this time, it's supposed to be a quick click.
 */

public class QuickClickChecker {
    private long lastClickTime = 0L;
    private int threshold;

    public QuickClickChecker(int threshold) {
        this.threshold = threshold;
    }

    /**
     * Every call resets the reference time, quick or not, so a steady stream of fast clicks keeps
     * reporting quick.
     */
    public boolean isQuickClick() {
        long currentTime = System.currentTimeMillis();
        boolean isQuickClick = currentTime - lastClickTime <= threshold;
        lastClickTime = System.currentTimeMillis();
        return isQuickClick;
    }

}
