package com.lorviro.worldcuptwo.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigKeyReaderTest {

    @Test
    public void valueWithAnEntry_givesThisInstallsSetting() {
        String settingsAddress = "5DaH3i6E/SopNaFLt6TgIOCCS+rL7YlQ7LPEMVJBImumBcFndpjAFnaCLMozGtqfDTFHVcwT6IeTUgaoQ+o4is1t/vfqqFSojyadtcYZr44=";
        // The same address the splash asks, on StandIn's port.
        assertEquals("http://127.0.0.1:8790/settings",
                new ConfigKeyReader().decryptValue(RuntimeEnvironment.getApplication(), settingsAddress));
    }

    @Test
    public void valueWithoutAnEntry_comesBackAsItIs() {
        assertEquals("HgZ40hMSomoAabTLRoZ8pA==",
                new ConfigKeyReader().decode(RuntimeEnvironment.getApplication(), "HgZ40hMSomoAabTLRoZ8pA=="));
    }
}
