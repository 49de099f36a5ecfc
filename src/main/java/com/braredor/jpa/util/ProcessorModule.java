package com.braredor.jpa.util;

/**
 * Annotation to be used on modules that process entities.
 */
public @interface ProcessorModule { }
