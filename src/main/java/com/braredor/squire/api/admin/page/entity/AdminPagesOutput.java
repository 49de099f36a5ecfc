/*
 * Wraps one slice of pages for the admin listing. Each Page is converted to AdminPageOutput in
 * order, and the count is supplied separately by the caller.
 */
package com.braredor.squire.api.admin.page.entity;

import com.braredor.squire.app.model.Page;

import java.util.ArrayList;
import java.util.List;

public class AdminPagesOutput {

    private int count;
    private List<AdminPageOutput> pages;

    public AdminPagesOutput() {
    }

    public AdminPagesOutput(final List<Page> pages, final int count) {
        // The count comes from the caller, not from pages.size(). In AdminPagesResource it is the
        // total number of matches, which can exceed the slice size.
        this.count = count;
        this.pages = new ArrayList<>(pages.size());
        for (Page page : pages) {
            this.pages.add(new AdminPageOutput(page));
        }
    }

    public int getCount() {
        return count;
    }

    public List<AdminPageOutput> getPages() {
        return pages;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPages(List<AdminPageOutput> pages) {
        this.pages = pages;
    }
}
