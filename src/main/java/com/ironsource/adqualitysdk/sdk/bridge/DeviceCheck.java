package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * A check of the device that CheckRegistry lists beside the ad networks: its class is available
 * when the check finds what it looks for on this device.
 */
abstract class DeviceCheck implements AdProvider {

    /** Whether this device shows what the check looks for. */
    abstract boolean detect();

    @Override
    public final String getSdkName() {
        return getClass().getName();
    }

    @Override
    public final Class getSdkClass() {
        if (!detect()) {
            throw new IllegalStateException(getClass().getSimpleName() + " found nothing");
        }
        return getClass();
    }

    @Override
    public final SdkNames.NamePair getSdkKeys() {
        return new SdkNames.NamePair(getClass().getSimpleName(), String.valueOf(detect()));
    }

    @Override
    public final Adapter createAdapter(ApiContext apiContext) {
        return new LocalAdapter(getClass().getSimpleName(), apiContext);
    }

    @Override
    public final String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    static boolean anyFileExists(String... paths) {
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Whether a line of the file holds one of the words; false when the file can't be read. */
    static boolean fileContains(String path, String... words) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (containsAny(line, words)) {
                    return true;
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }

    static boolean containsAny(String text, String... words) {
        if (text == null) {
            return false;
        }
        String lower = text.toLowerCase(java.util.Locale.ROOT);
        for (String word : words) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a directory of the PATH holds the named program. */
    static boolean onPath(String program) {
        String path = System.getenv("PATH");
        if (path == null) {
            return false;
        }
        for (String dir : path.split(":")) {
            if (new File(dir, program).exists()) {
                return true;
            }
        }
        return false;
    }
}
