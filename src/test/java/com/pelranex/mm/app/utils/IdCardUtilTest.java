/*
 * Checks IdCardUtil.isValidIdcard against valid and invalid inputs of 18 and 15 characters, one
 * rule per case.
 */
package com.pelranex.mm.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ID-card rules that the drug-user form rests on. */
@RunWith(RobolectricTestRunner.class)
public class IdCardUtilTest {

    @Test
    public void checkCharacterZoneAndDateDecideValidity() {
        assertTrue(IdCardUtil.isValidIdcard("11010519491231002X"));
        // A lower-case x as the final check character is accepted like an upper-case one.
        assertTrue(IdCardUtil.isValidIdcard("11010519491231002x"));
        assertFalse("wrong check character", IdCardUtil.isValidIdcard("110105194912310021"));
        assertFalse("unknown zone", IdCardUtil.isValidIdcard("99010519491231002X"));
        assertFalse("no 30 February", IdCardUtil.isValidIdcard("110105194902300020"));
        // Lengths other than 15 and 18 are rejected.
        assertFalse("bad length", IdCardUtil.isValidIdcard("1101051949123"));
        assertTrue("15 digits have no check character", IdCardUtil.isValidIdcard("110105491231002"));
        // Same length as the valid 15-character case, but a letter makes it invalid.
        assertFalse("15 characters are all digits", IdCardUtil.isValidIdcard("11010549123100X"));
    }
}
