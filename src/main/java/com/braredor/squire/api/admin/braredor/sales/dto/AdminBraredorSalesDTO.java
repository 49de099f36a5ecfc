/*
 * Wraps a list of StripeCheckout records as AdminBraredorSaleDTO items for an admin sales
 * response, alongside a total count and a result count; the no-argument constructor and the
 * setters let the object be built field by field instead.
 */
package com.braredor.squire.api.admin.braredor.sales.dto;

import com.braredor.model.StripeCheckout;

import java.util.ArrayList;
import java.util.List;

/**
 * Data Transfer Object for stripe braredor sales items response.
 */
public class AdminBraredorSalesDTO {

    private List<AdminBraredorSaleDTO> items;

    private Integer totalCount;

    private Integer resultCount;

    public AdminBraredorSalesDTO(List<StripeCheckout> braredorSalesList, int count) {

        // Both counts take the same caller-supplied value, so they differ only if a setter changes
        // one later; neither is taken from the size of the list.
        this.totalCount = count;
        this.resultCount = count;

        this.items = new ArrayList<>(braredorSalesList.size());
        for (StripeCheckout item : braredorSalesList) {
            this.items.add(new AdminBraredorSaleDTO(item));
        }
    }

    public AdminBraredorSalesDTO() {

    }

    public List<AdminBraredorSaleDTO> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<AdminBraredorSaleDTO> items) {
        this.items = items;
    }

    public void setTotalCount(Integer count) {
        this.totalCount = count;
    }

    public Integer getResultCount() {
        return resultCount;
    }

    public void setResultCount(Integer resultCount) {

        this.resultCount = resultCount;
    }
}
