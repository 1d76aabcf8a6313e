package com.elredor.dluth;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LinkedPackageTest {
  static String aaptDump(String what) throws Exception {
    return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start().getInputStream().readAllBytes());
  }

  @Test
  public void buildConfigDescribesTheLinkedPackage() throws Exception {
    String badging = aaptDump("badging");
    assertTrue(badging, badging.startsWith("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
        + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }
}
