/*
 * Computes a key from the names and modification times of the framework argument, both AAR lists,
 * the manifest and every path under src/main/res, and returns early when target/prepare.stamp
 * holds that key and the R folder exists. Otherwise it unzips each AAR under target/aars and
 * copies the entries of its jars into the class output. It then collects the res folders and
 * manifest packages of the main AARs and runs aapt once with all of them. The Robolectric
 * properties and the stamp are written only after aapt exits with 0.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by exec-maven-plugin in generate-sources: unpacks the AARs that Maven resolved
 * (their classes.jar and libs/*.jar) into target/classes, or target/test-classes for the AARs
 * only the tests bring; runs aapt over src/main/res and the AARs' res to write R and the resource
 * APK; writes Robolectric's test_config.properties. Skipped when its inputs are unchanged.
 * Usage: java Prepare.java BASEDIR FRAMEWORK_RES_APK
 */
public class Prepare {

    public static void main(String[] args) throws Exception {
        File base = new File(args[0]);
        String framework = args[1];
        File target = new File(base, "target");
        File manifest = new File(base, "src/main/AndroidManifest.xml");
        File res = new File(base, "src/main/res");
        List<File> mainAars = readPaths(new File(target, "aars-main.txt"));
        List<File> testAars = readPaths(new File(target, "aars-test.txt"));
        // An AAR listed for both main and tests is kept as main only, so its classes land in
        // target/classes and it is unpacked once.
        testAars.removeAll(mainAars);

        // Each path is followed by its lastModified, so touching, adding or removing any input
        // changes the string; a missing file contributes 0, and Files.walk below throws if
        // src/main/res does not exist.
        StringBuilder inputs = new StringBuilder(framework);
        for (File f : mainAars) inputs.append(f).append(f.lastModified());
        for (File f : testAars) inputs.append(f).append(f.lastModified());
        inputs.append(manifest.lastModified());
        try (Stream<java.nio.file.Path> walk = Files.walk(res.toPath())) {
            walk.forEach(p -> inputs.append(p).append(p.toFile().lastModified()));
        }
        File stamp = new File(target, "prepare.stamp");
        File rDir = new File(target, "generated-sources/r");
        // Only the 32-bit String hash is kept, as unsigned hex: a hash of -1 is stored as
        // ffffffff.
        String key = Integer.toHexString(inputs.toString().hashCode());
        // rDir is checked too, so deleting generated-sources forces a full run even when the stamp
        // survived.
        if (stamp.exists() && rDir.exists() && key.equals(read(stamp))) {
            System.out.println("Prepare: inputs unchanged, skipped");
            return;
        }

        File classes = new File(target, "classes");
        File testClasses = new File(target, "test-classes");
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (File aar : mainAars) {
            // Repeat runs unzip over the earlier output, overwriting entries but leaving files a
            // newer AAR no longer contains.
            File dir = unpack(aar, new File(target, "aars"));
            extractJars(dir, classes);
            File aarRes = new File(dir, "res");
            String[] children = aarRes.list();
            // list() returns null when the AAR has no res folder; an AAR without resources adds
            // neither an -S folder nor a package.
            if (children != null && children.length > 0) {
                resDirs.add(aarRes.getPath());
                // The LinkedHashSet keeps first-seen order and drops a package that several AARs
                // share.
                packages.add(manifestPackage(new File(dir, "AndroidManifest.xml")));
            }
        }
        // Test-only AARs give classes only; their resources are never passed to aapt.
        for (File aar : testAars) {
            extractJars(unpack(aar, new File(target, "aars")), testClasses);
        }

        rDir.mkdirs();
        File apk = new File(target, "resources.ap_");
        // -m writes R under package folders inside -J, -f overwrites the old APK, and
        // --auto-add-overlay accepts resources that exist only in a later -S folder; aapt prefers
        // the leftmost -S on a name clash, so the app's own res wins over the AARs'.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.getPath(), "-I", framework, "-J", rDir.getPath(), "-F", apk.getPath(),
                "-S", res.getPath()));
        for (String d : resDirs) {
            cmd.add("-S");
            cmd.add(d);
        }
        // The app's own package is dropped since aapt already writes R for the manifest package;
        // --extra-packages makes aapt write the same R again under each AAR package, joined with
        // ':'.
        packages.remove("com.minotix.super3ds");
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output to the build console, and waitFor blocks until aapt exits.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // Robolectric reads this file from the test classpath; absolute paths keep it independent
        // of the tests' working directory.
        File config = new File(testClasses, "com/android/tools/test_config.properties");
        config.getParentFile().mkdirs();
        String props = "android_merged_manifest=" + manifest.getAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.getAbsolutePath() + "\n"
                + "android_custom_package=com.minotix.super3ds\n";
        Files.write(config.toPath(), props.getBytes(StandardCharsets.UTF_8));
        // The stamp is written last, so any exception before it leaves the old key, or none, and
        // the next run repeats every step.
        Files.write(stamp.toPath(), key.getBytes(StandardCharsets.UTF_8));
        System.out.println("Prepare: " + mainAars.size() + " AARs unpacked, R written");
    }

    private static List<File> readPaths(File list) throws IOException {
        List<File> out = new ArrayList<>();
        if (!list.exists()) return out;
        // The list is one line of paths split on the platform path separator (':' or ';'); trim
        // drops the trailing newline and empty pieces are skipped, so an empty file gives an empty
        // list.
        for (String s : read(list).trim().split(File.pathSeparator)) {
            if (!s.isEmpty()) out.add(new File(s));
        }
        return out;
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /** Unpacks into a folder named after group and artifact, as two runtime-1.1.1.aar collide. */
    private static File unpack(File aar, File into) throws IOException {
        File versionDir = aar.getParentFile();
        File artifactDir = versionDir.getParentFile();
        // A path like a/b/runtime/1.1.1/runtime-1.1.1.aar unpacks to "b-runtime": the last folder
        // of the group plus the artifact folder.
        String name = artifactDir.getParentFile().getName() + "-" + artifactDir.getName();
        File dir = new File(into, name);
        try (InputStream in = Files.newInputStream(aar.toPath())) {
            unzip(in, dir);
        }
        return dir;
    }

    private static void extractJars(File aarDir, File classes) throws IOException {
        List<File> jars = new ArrayList<>();
        jars.add(new File(aarDir, "classes.jar"));
        // listFiles returns null when there is no libs folder; classes.jar is always listed and is
        // skipped below if absent.
        File[] libs = new File(aarDir, "libs").listFiles((d, n) -> n.endsWith(".jar"));
        if (libs != null) jars.addAll(List.of(libs));
        for (File jar : jars) {
            if (!jar.exists()) continue;
            try (InputStream in = Files.newInputStream(jar.toPath())) {
                unzip(in, classes);
            }
        }
    }

    private static void unzip(InputStream in, File dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry e;
            byte[] buf = new byte[65536];
            while ((e = zip.getNextEntry()) != null) {
                // META-INF entries are skipped, so jar manifests and signature files never reach
                // the class output.
                if (e.getName().startsWith("META-INF/")) continue;
                File out = new File(dir, e.getName());
                // An entry whose normalized path leaves dir, such as "../x", is skipped.
                if (!out.toPath().normalize().startsWith(dir.toPath().normalize())) continue;
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are made here because a jar may list a file before its directory
                // entry, or without one.
                out.getParentFile().mkdirs();
                // Each entry is copied through the one 64 KiB buffer until read reports the end of
                // that entry.
                try (OutputStream o = new FileOutputStream(out)) {
                    int n;
                    while ((n = zip.read(buf)) > 0) o.write(buf, 0, n);
                }
            }
        }
    }

    private static String manifestPackage(File manifest) throws IOException {
        // Only the first package="..." in the manifest text counts; an empty string comes back
        // when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
        return m.find() ? m.group(1) : "";
    }
}
