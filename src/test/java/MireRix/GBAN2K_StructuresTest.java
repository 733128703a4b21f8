/*
 * Checks that each of the six GBAN2K structure classes reads back the same public field values
 * when it is built from the pointer of an instance whose fields were set. It also checks that
 * building any of them from a null pointer leaves its fields as a fresh no-argument instance has
 * them. Every test goes through assertSameFields, which walks the fields by reflection, so a
 * public field added to a class is checked without changing the tests.
 */
package MireRix;

import static org.junit.Assert.assertEquals;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;

public class GBAN2K_StructuresTest {

    /** Compares every public instance field that the class declares. */
    private static void assertSameFields(Structure expected, Structure actual) throws IllegalAccessException {
        // getDeclaredFields returns only the class's own fields, so anything inherited from
        // Structure is skipped; the field name labels a failed assertion, and pointer fields match
        // when they hold the same address.
        for (Field f : expected.getClass().getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                assertEquals(f.getName(), f.get(expected), f.get(actual));
            }
        }
    }

    @Test
    public void ansiNistReadsBackWhatGetPointerWrote() throws Exception {
        GBAN2K_AnsiNistStructure s = new GBAN2K_AnsiNistStructure();
        // The values are nonzero, so a field that was never written or never read back cannot
        // match by staying zero.
        s.version = 500; s.num_bytes = 1234; s.num_records = 2; s.alloc_records = 4;
        s.records = new Memory(4 * Pointer.SIZE);
        assertSameFields(s, new GBAN2K_AnsiNistStructure(s.getPointer()));
    }

    @Test
    public void recordReadsBackWhatGetPointerWrote() throws Exception {
        GBAN2K_RecordStructure s = new GBAN2K_RecordStructure();
        s.type = 2; s.total_bytes = 300; s.num_bytes = 280; s.num_fields = 3; s.alloc_fields = 4;
        s.fields = new Memory(4 * Pointer.SIZE); s.fs_char = 0x1C;
        assertSameFields(s, new GBAN2K_RecordStructure(s.getPointer()));
    }

    @Test
    public void fieldReadsBackWhatGetPointerWrote() throws Exception {
        GBAN2K_FieldStructure s = new GBAN2K_FieldStructure();
        s.id = new Memory(8); s.record_type = 2; s.field_int = 1; s.num_bytes = 40; s.num_subfields = 2;
        s.alloc_subfields = 3; s.subfields = new Memory(3 * Pointer.SIZE); s.gs_char = 0x1D;
        assertSameFields(s, new GBAN2K_FieldStructure(s.getPointer()));
    }

    @Test
    public void subfieldReadsBackWhatGetPointerWrote() throws Exception {
        GBAN2K_SubfieldStructure s = new GBAN2K_SubfieldStructure();
        s.num_bytes = 12; s.num_items = 2; s.alloc_items = 3; s.items = new Memory(3 * Pointer.SIZE); s.rs_char = 0x1E;
        assertSameFields(s, new GBAN2K_SubfieldStructure(s.getPointer()));
    }

    @Test
    public void itemReadsBackWhatGetPointerWrote() throws Exception {
        GBAN2K_ItemStructure s = new GBAN2K_ItemStructure();
        s.num_bytes = 4; s.num_chars = 3; s.alloc_chars = 4; s.value = new Memory(4); s.us_char = 0x1F;
        assertSameFields(s, new GBAN2K_ItemStructure(s.getPointer()));
    }

    @Test
    public void recordListReadsBackWhatGetPointerWrote() throws Exception {
        GBAN2K_RecordListStructure s = new GBAN2K_RecordListStructure();
        s.num_records = 2; s.records = new Memory(2 * Pointer.SIZE);
        assertSameFields(s, new GBAN2K_RecordListStructure(s.getPointer()));
    }

    @Test
    public void nullPointerLeavesEveryFieldAtZeroOrNull() throws Exception {
        // Each object is built with a null pointer and must match a new instance made through its
        // public no-argument constructor, which getConstructor requires to exist.
        Structure[] read = { new GBAN2K_AnsiNistStructure(null), new GBAN2K_RecordStructure(null),
                new GBAN2K_FieldStructure(null), new GBAN2K_SubfieldStructure(null),
                new GBAN2K_ItemStructure(null), new GBAN2K_RecordListStructure(null) };
        for (Structure s : read) {
            assertSameFields(s.getClass().getConstructor().newInstance(), s);
        }
    }
}
