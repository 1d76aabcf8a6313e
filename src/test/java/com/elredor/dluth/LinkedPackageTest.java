/*
 * Checks that the generated BuildConfig and R constants agree with what the aapt tool reports for
 * the packaged resources in target/app.ap_.
 */
package com.elredor.dluth;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class LinkedPackageTest {
  /**
   * Returns only aapt's standard output; the exit status is never checked.
   */
  static String aaptDump(String what) throws Exception {
    return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start().getInputStream().readAllBytes());
  }

  @Test
  public void buildConfigDescribesTheLinkedPackage() throws Exception {
    String badging = aaptDump("badging");
    assertTrue(badging, badging.startsWith("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
        + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    String resources = aaptDump("resources");
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // An int field with value 0x7f010000 in nested class string, named app_name, yields
        // "0x7f010000 com.elredor.dluth:string/app_name:", and that text must appear in the dump.
        String resource = String.format("0x%08x %s:%s/%s:", field.getInt(null), R.class.getPackageName(),
            type.getSimpleName(), field.getName());
        assertTrue(resource, resources.contains(resource));
      }
    }
  }
}
