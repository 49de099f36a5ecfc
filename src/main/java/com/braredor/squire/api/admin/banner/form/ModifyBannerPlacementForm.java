package com.braredor.squire.api.admin.banner.form;

/**
 * Update body for a placement: the same fields as the add form. The placement is matched by
 * banner id plus contest/page, and both visible times are rewritten.
 */
public class ModifyBannerPlacementForm extends AddBannerPlacementForm {
}
