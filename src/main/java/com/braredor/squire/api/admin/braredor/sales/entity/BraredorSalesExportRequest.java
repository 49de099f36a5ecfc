/*
 * Holds the optional query text and an optional flag for fetching every sale, as used when
 * exporting sales; both fields stay null until their setters run, rather than starting as absent
 * Optionals.
 */
package com.braredor.squire.api.admin.braredor.sales.entity;

import com.google.common.base.Optional;

/**
 * Captures the query parameters for the export of BraredorSales
 */
public class BraredorSalesExportRequest {

    private Optional<String> query;

    private Optional<Boolean> getAllBraredorSales;

    public Optional<String> getQuery() {

        return query;
    }

    public Optional<Boolean> getGetAllBraredorSales() {

        return getAllBraredorSales;
    }

    public void setQuery(Optional<String> query) {

        this.query = query;
    }

    public void setGetAllBraredorSales(Optional<Boolean> getAllBraredorSales) {

        this.getAllBraredorSales = getAllBraredorSales;
    }
}
