/*
 * Wraps a list of braredors with a count for a list response. Each braredor passes through the
 * one-argument AdminBraredorOutput constructor, so its entries carry no contests or pages. count
 * is stored as given and is not taken from the list size.
 */
package com.braredor.squire.api.admin.braredor.entity;

import com.braredor.squire.app.model.Braredor;

import java.util.ArrayList;
import java.util.List;

public class AdminJoustsOutput {

    private Integer count;

    private List<AdminBraredorOutput> jousts;

    public AdminJoustsOutput(List<Braredor> jousts, Integer count) {
        this.count = count;
        // The list is presized to the input size and keeps the input order.
        this.jousts = new ArrayList<AdminBraredorOutput>(jousts.size());
        for (Braredor braredor : jousts) {
            this.jousts.add(new AdminBraredorOutput(braredor));
        }
    }

    public AdminJoustsOutput() {
    }

    public Integer getCount() {
        return count;
    }

    public List<AdminBraredorOutput> getJousts() {
        return jousts;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setJousts(List<AdminBraredorOutput> jousts) {
        this.jousts = jousts;
    }
}
