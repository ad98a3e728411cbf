/*
 * Small file-system helpers: reading a stream into a string, recursive deletion, existence checks
 * and a line-by-line substring search. deleteFile and deleteRecursive share one depth-first delete
 * that stops at the first failure.
 */
package com.britevan.eyetv.util;

import com.britevan.eyetv.Reporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    public static String readStream(InputStream inputStream) throws IOException {
        if (inputStream == null || inputStream.available() <= 0) {
            return "";
        }
        // Reads only the byte count available() reports, in a single read call. A short read keeps
        // just the bytes read, and -1 becomes 0. Bytes are decoded with the platform default
        // charset.
        byte[] bArr = new byte[inputStream.available()];
        int read = inputStream.read(bArr, 0, bArr.length);
        return new String(bArr, 0, Math.max(read, 0));
    }

    public static boolean deleteRecursive(File file) {
        boolean z2;
        if (file.isDirectory()) {
            boolean z3 = true;
            // Children go first because a directory can only be deleted when empty. The loop stops
            // at the first child that fails, and the directory itself is then left in place.
            for (File deleteRecursive : file.listFiles()) {
                z3 = deleteRecursive(deleteRecursive);
                if (!z3) {
                    break;
                }
            }
            z2 = z3;
        } else {
            z2 = true;
        }
        if (!z2) {
            return z2;
        }
        if (file.delete()) {
            return z2;
        }
        return false;
    }

    public static boolean fileExists(String str) {
        return new File(str).exists();
    }

    public static boolean fileContains(String str, String str2) {
        boolean found = false;
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(str))) {
            while (true) {
                // Matching is per line, so a search string that spans a line break is never found.
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    found = false;
                    break;
                } else if (readLine.contains(str2)) {
                    found = true;
                    break;
                }
            }
            bufferedReader.close();
            return found;
        } catch (Exception e) {
            // Any failure, such as a missing file, is logged and reported as not found.
            Reporter.logError("FileUtils", e);
        }
        return found;
    }

    public static boolean deleteFile(String str) {
        return deleteRecursive(new File(str));
    }
}
