/*
 * JPA static metamodel for ProfileImage, inheriting only the url attribute.
 */
package com.braredor.image;

import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ProfileImage.class)
public class ProfileImage_
        extends AbstractImage_ {}
