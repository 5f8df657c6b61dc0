package cn.telrelix.app.v2.view.sectormenu;

/**
 * Interface to interact with button clicking event.
 */
public interface ButtonEventListener {
    /**
     * Triggered when button is clicked.
     * @param index Index of clicked button.
     */
    void onButtonClick(int index);
    /**
     * Triggered when the menu is opened.
     */
    void onMenuOpened();
    /**
     * Triggered when the menu is closed.
     */
    void onMenuClosed();
}
