/*
 * Holds money, points and tickets totals as Knowable Longs.
 */
package com.braredor.squire.app.model;

import com.braredor.knowable.Knowable;

public class ContestPrizeSummary {
    /**
     * Each starts as Knowable.unknown() instead of null, so the getters return a non-null holder
     * unless a setter was given null.
     */
    private Knowable<Long> money = Knowable.unknown();
    private Knowable<Long> points = Knowable.unknown();
    private Knowable<Long> tickets = Knowable.unknown();
    public Knowable<Long> getMoney() {
        return money;
    }
    public Knowable<Long> getPoints() {
        return points;
    }
    public Knowable<Long> getTickets() {
        return tickets;
    }
    public void setMoney(Knowable<Long> money) {
        this.money = money;
    }
    public void setPoints(Knowable<Long> points) {
        this.points = points;
    }
    public void setTickets(Knowable<Long> tickets) {
        this.tickets = tickets;
    }
}
