/*
 * Takes a bet type selection option's id, template type and template label from the model in the
 * constructor and returns them unchanged through getters.
 */
package com.braredor.squire.api.braredor.feeds.dto;

import com.braredor.squire.app.model.BraredorBetTypeSelectionOptions;

/**
 * One bet type option: its id, template type and display label.
 */
public class BraredorBetTypeDTO
{
    private Long id;
    private String templateType;
    private String templateLabel;

    public BraredorBetTypeDTO( BraredorBetTypeSelectionOptions model )
    {
        this.id = model.getId();
        this.templateType = model.getTemplateType();
        this.templateLabel = model.getTemplateLabel();
    }

    public Long getId()
    {
        return id;
    }

    public String getTemplateType()
    {
        return templateType;
    }

    public String getTemplateLabel()
    {
        return templateLabel;
    }
}
