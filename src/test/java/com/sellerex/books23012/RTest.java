/*
 * Checks by reflection that each public int field in R's nested classes has package byte 0x7f, a
 * type byte shared within its class and unique across classes, and no repeated value within its
 * class.
 */
package com.sellerex.books23012;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsHavePackageByteAndOneDistinctTypeBytePerClass() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int type = -1;
            for (Field field : kind.getFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (type < 0) {
                    // Shift binds tighter than &, so 0x7f020001 gives type 0x02.
                    type = id >> 16 & 0xff;
                    assertTrue(name + " type byte shared", types.add(type));
                }
                assertEquals(name, type, id >> 16 & 0xff);
                assertTrue(name + " repeated", ids.add(id));
            }
        }
        // Only nested classes with at least one field add a type.
        assertEquals(8, types.size());
    }
}
