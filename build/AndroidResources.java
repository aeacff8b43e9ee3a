/*
 * Drives the Android resource part of a Maven build from two path-separated AAR lists in the
 * target directory. It walks the test list, so a runtime AAR is handled only when it also appears
 * there. Each AAR is unpacked once: a .unpacked stamp marks it done, its jars' classes are
 * extracted, and id tags in its values files are rewritten. Only AARs also on the runtime list add
 * their res directory, and their manifest package when their R.txt is non-empty, to one aapt
 * package run. That run writes R sources under r-tmp and the resources.ap_ package. Changed R
 * files are then copied to generated-sources/r, and a properties file under test-classes records
 * the absolute paths.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin listed,
 * puts their classes on the class path (test-only AARs on the test class path), links the app's
 * and the libraries' resources with Debian's aapt into R classes and target/resources.ap_, and
 * tells Robolectric where the manifest and the resource package are.
 * Usage: java build/AndroidResources.java BASEDIR TARGETDIR
 */
public class AndroidResources {
    /**
     * Passed with -I as the base package that aapt links against without adding it to the output,
     * so app resources can refer to android: resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * args[0] is the project base directory and args[1] the target directory; fewer than two
     * arguments throw ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        // A missing list file yields an empty list, so with no aars-test.txt nothing is unpacked
        // and aapt sees only the app's own resources.
        List<String> runtime = list(target.resolve("aars-runtime.txt"));
        List<String> test = list(target.resolve("aars-test.txt"));
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (String aar : test) {
            // Runtime membership decides both where classes go (classes vs test-classes) and
            // whether the AAR's resources take part in linking below.
            boolean main = runtime.contains(aar);
            // For example /repo/foo/foo-1.2.aar gives foo-1.2; two AARs with the same file name
            // map to one directory and one stamp.
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            Path dir = target.resolve("aars").resolve(name);
            Path stamp = dir.resolve(".unpacked");
            // The stamp is written only after unpacking, extraction and fixIds finish, so an
            // interrupted run repeats the whole step next time (unzip clears the directory first).
            if (!Files.exists(stamp)) {
                unzip(Paths.get(aar), dir);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                        for (Path p : s) jars.add(p);
                    }
                }
                for (Path jar : jars) unzipClasses(jar, main ? classes : testClasses);
                fixIds(dir.resolve("res"));
                Files.write(stamp, new byte[0]);
            }
            // Test-only AARs stop here: their classes are already in test-classes, but their
            // resources and packages are not linked.
            if (!main) continue;
            Path res = dir.resolve("res");
            // hasFiles skips res trees that contain only empty directories.
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res.toString());
            Path rtxt = dir.resolve("R.txt");
            // Only a library with a non-empty R.txt gets an R class in its own package; the first
            // package="..." match in its manifest is used and a repeated package is added once. A
            // missing AndroidManifest.xml throws NoSuchFileException.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }

        Path gen = target.resolve("r-tmp");
        // Clearing r-tmp keeps R files of packages that are no longer linked from being copied out
        // again.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -f overwrites existing output, -m creates package directories under the -J folder, and
        // --auto-add-overlay accepts library resources that the app's res does not declare. With
        // several -S folders aapt lets the leftmost match win, so the app's res comes first.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // Packages are joined with ':', e.g. a.b and c.d give "a.b:c.d", and aapt writes an R
        // class for each in addition to the app's.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(Arrays.asList("-I", FRAMEWORK, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO shows aapt's output in the Maven console; any non-zero exit stops the build
        // with an exception.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Copy R.java only where it changed, so that the compiler does not rebuild everything.
        Path out = target.resolve("generated-sources/r");
        // Relative paths are kept, e.g. r-tmp/a/b/R.java goes to generated-sources/r/a/b/R.java;
        // files already in the output that aapt no longer writes are left in place.
        try (java.util.stream.Stream<Path> s = Files.walk(gen)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path dest = out.resolve(gen.relativize(f).toString());
                byte[] data = Files.readAllBytes(f);
                // An identical file is not rewritten, so its modification time stays unchanged.
                if (!Files.exists(dest) || !Arrays.equals(data, Files.readAllBytes(dest))) {
                    Files.createDirectories(dest.getParent());
                    Files.write(dest, data);
                }
            }
        }

        // Rewritten on every run inside test-classes, so it is on the test class path under the
        // resource name Robolectric reads; the paths are absolute, so the tests do not depend on
        // the working directory.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=com.brirovel.doctor\n").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Splits on File.pathSeparator (':' on Unix, ';' on Windows) after trimming and drops empty
     * pieces. For example "a.aar:b.aar\n" gives [a.aar, b.aar].
     */
    static List<String> list(Path file) throws IOException {
        List<String> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim().split(File.pathSeparator)) {
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /**
     * Searches the whole tree at any depth and stops at the first regular file.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (java.util.stream.Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Clears the target directory first, so no files survive from an earlier unpack. Each entry
     * name is normalized, and an entry whose path resolves outside dir, such as ../x, is skipped.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        deleteTree(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path dest = dir.resolve(e.getName()).normalize();
                if (!dest.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                // Parent folders are created for each file, because an archive need not contain
                // directory entries.
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Nothing is deleted here, and REPLACE_EXISTING means a class file from a later jar overwrites
     * one with the same name from an earlier jar. META-INF entries are skipped, so manifests and
     * signature files do not land in the class folders.
     */
    static void unzipClasses(Path jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path dest = dir.resolve(e.getName()).normalize();
                if (!dest.startsWith(dir)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt v1 stops on <id name="x"/> in values files: it wants <item type="id" name="x"/>. */
    static void fixIds(Path res) throws IOException {
        // A library without res is left alone.
        if (!Files.isDirectory(res)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(res)) {
            // Matches .xml files whose parent folder name starts with values, so qualified folders
            // such as values-v21 are included. Because \s+ also matches a line break, "<id\n
            // name=" is rewritten too.
            for (Path f : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values")
                    && x.toString().endsWith(".xml"))::iterator) {
                String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                String fixed = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                // A file is written only when the replacement changed it.
                if (!fixed.equals(text)) Files.write(f, fixed.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Files.walk lists each directory before its contents; reversing the list deletes children
     * first, so every Files.delete finds its directory empty. A missing directory is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(dir)) {
            List<Path> all = new ArrayList<>();
            s.forEach(all::add);
            Collections.reverse(all);
            for (Path p : all) Files.delete(p);
        }
    }
}
