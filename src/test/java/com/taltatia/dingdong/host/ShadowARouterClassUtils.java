/*
 * Replaces ARouter's ClassUtils lookup on the JVM. It lists the classes that sit directly in a
 * package by asking the test class loader for every class-path root holding that package, then
 * reading either the jar's entries or the directory's files.
 */
package com.taltatia.dingdong.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Host part for runs on the JVM: on a phone ARouter finds its route tables by scanning the APK's dex files;
 * under Robolectric there are none, so the same class names are read from the class path.
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources returns one URL for each class-path element that contains the package.
        // Route tables from several module jars or output directories are merged this way, and the
        // HashSet removes duplicates.
        Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String entry = e.nextElement().getName();
                    // An entry is taken only if no further slash follows the package prefix. For
                    // the path a/b, the entry a/b/C.class passes, but a/b/d/E.class is a
                    // sub-package and is skipped.
                    if (entry.startsWith(path + "/") && entry.endsWith(".class") && entry.indexOf('/', path.length() + 1) < 0) {
                        // Dropping the six characters of ".class" and turning slashes into dots
                        // gives the class name, for example a.b.C. Nested classes keep their "$"
                        // part.
                        names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                File[] files;
                try {
                    // listFiles returns null when the URL is not a readable directory, and that
                    // case is treated as empty.
                    files = new File(url.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().endsWith(".class")) {
                        // Subdirectories are not entered, because a directory name does not end in
                        // ".class". This matches the jar branch's one-level rule.
                        names.add(packageName + "." + f.getName().substring(0, f.getName().length() - 6));
                    }
                }
            }
        }
        return names;
    }
}
