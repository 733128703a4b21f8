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
        for (Field f : expected.getClass().getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                assertEquals(f.getName(), f.get(expected), f.get(actual));
            }
        }
    }

    @Test
    public void ansiNistReadsBackWhatGetPointerWrote() throws Exception {
        GBAN2K_AnsiNistStructure s = new GBAN2K_AnsiNistStructure();
        s.version = 500; s.num_bytes = 1234; s.num_records = 2; s.alloc_records = 4;
        s.records = new Memory(4 * Pointer.SIZE);
        assertSameFields(s, new GBAN2K_AnsiNistStructure(s.getPointer()));
    }

    @Test
    public void nullPointerLeavesEveryFieldAtZeroOrNull() throws Exception {
        Structure[] read = { new GBAN2K_AnsiNistStructure(null), new GBAN2K_RecordStructure(null),
                new GBAN2K_FieldStructure(null), new GBAN2K_SubfieldStructure(null),
                new GBAN2K_ItemStructure(null), new GBAN2K_RecordListStructure(null) };
        for (Structure s : read) {
            assertSameFields(s.getClass().getConstructor().newInstance(), s);
        }
    }
}
