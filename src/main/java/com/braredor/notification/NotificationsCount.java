package com.braredor.notification;

public class NotificationsCount {

    private int viewedItemsCount;
    private int newItemsCount;

    /**
     * Both values come from count queries cast down to int.
     */
    public NotificationsCount(int viewedItemsCount, int newItemsCount) {
        this.viewedItemsCount = viewedItemsCount;
        this.newItemsCount = newItemsCount;
    }

    // how many notifications has been viewed by the user on app.
    public int getViewedItemsCount() {
        return viewedItemsCount;
    }

    // how many "new" notifications are on the list
    public int getNewItemsCount() {
        return newItemsCount;
    }
}
