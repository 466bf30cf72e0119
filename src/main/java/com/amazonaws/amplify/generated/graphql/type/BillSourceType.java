package com.amazonaws.amplify.generated.graphql.type;

/**
 *  ENUM type: BillSourceType.
 *
 */
public enum BillSourceType {
/**
 * Each constant mirrors one value of the BillSourceType schema enum.
 */
OPEN_BANKING,
MANUAL
}
