package com.selvivan.fanwan;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * The host's part for the app's dex file: Robolectric runs the app from its class folder, not from
 * an APK, so the dex file of the app's package lists the classes of that folder. ARouter finds its
 * route tables this way.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException, URISyntaxException {
        URL app = ShadowDexFile.class.getClassLoader().getResource("com/selvivan/fanwan/R.class");
        Path root = new File(app.toURI()).toPath().getParent().getParent().getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = files.map(root::relativize).map(Path::toString)
                    .filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - ".class".length()).replace(File.separatorChar, '.'))
                    .collect(Collectors.toList());
            return Collections.enumeration(names);
        }
    }

    @Implementation
    protected void close() {
    }
}
