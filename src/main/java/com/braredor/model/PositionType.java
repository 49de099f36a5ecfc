/*
 * Tags the three kinds of PositionInOrder returned by getType.
 */
package com.braredor.model;

public enum PositionType {
  ABSOLUTE,
  RELATIVE,
  ABSENT
}
