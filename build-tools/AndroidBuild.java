/*
 * Turns the AAR lists under target/android into an aapt v1 resource package plus Java R classes,
 * with main running every step in a fixed order. Each step reads files the previous ones wrote:
 * the compat-attrs.txt and navigation-names.txt files, the merged manifest, then aapt's R.txt and
 * resources.ap_. Two pieces of static state are shared. opts holds the parsed --key=value
 * arguments, read through opt. frameworkAttrs caches the attr names dumped from framework-res.apk
 * on first use, from any thread. Per-AAR work is skipped through stamp files in each exploded
 * directory; re-exploding deletes that directory and every later stamp with it, so copying and
 * normalising rerun too.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android step of the Maven build (see shared/notes/BUILD-RECIPE.md §4, §5), run as
 * {@code java build-tools/AndroidBuild.java --basedir=.. --target=.. --package=.. --aapt=..
 * --framework-res=.. --min-sdk=.. --target-sdk=.. [--extra-r-packages=a,b]}.
 * Explodes the AARs, copies their classes, normalises their res/ for aapt v1, runs aapt,
 * writes the R classes and Robolectric's test_config.properties.
 */
public class AndroidBuild {
    /**
     * Captures the package attribute of the opening <manifest> tag; the lazy [^>]*? keeps the
     * search inside that tag. writeRClasses uses it to learn which package each AAR's R class
     * belongs to.
     */
    static final Pattern PACKAGE_ATTR = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"");
    /**
     * Matches a whole <activity> element in either form: self-closing, or from the open tag to the
     * first </activity>, with (?s) letting the body span lines.
     */
    static final Pattern ACTIVITY = Pattern.compile("(?s)<activity\\b[^>]*?/>|<activity\\b[^>]*>.*?</activity>");
    /**
     * Finds an API-level qualifier in a resource directory name: drawable-v21 yields 21,
     * values-night-v31 yields 31. The lookahead requires a dash or the end right after the digits,
     * so the digits must form a complete qualifier.
     */
    static final Pattern RESOURCE_DIR_VERSION = Pattern.compile("-v(\\d+)(?=-|$)");
    static final int MAX_RES_VERSION = 29; // framework-res.apk is API 29

    /**
     * One input AAR: the archive, its unique directory name, the directory it is exploded into,
     * and whether aars-main.txt lists it, which sends its classes to classes/ rather than
     * test-classes/.
     */
    record Aar(Path file, String name, Path dir, boolean main) {}

    /**
     * Option keys are stored without the leading dashes; a repeated key keeps its last value.
     */
    static Map<String, String> opts = new HashMap<>();
    /**
     * Null until frameworkAttrs() first runs; read it only through that method.
     */
    static Set<String> frameworkAttrs; // public android:attr names of framework-res.apk

    /**
     * Runs steps 1 to 7 in order; none can move, because each reads what an earlier one produced.
     * The timestamps t0 to t4 only feed the summary line.
     */
    public static void main(String[] args) throws Exception {
        long t0 = System.nanoTime();
        for (String a : args) {
            // Each argument must look like --key=value. The split is at the first '=', so --x=a=b
            // gives key x and value a=b.
            if (!a.startsWith("--") || !a.contains("=")) throw new IllegalArgumentException("bad argument: " + a);
            opts.put(a.substring(2, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        }
        // Both roots are made absolute, so the paths handed to aapt and written into
        // test_config.properties do not depend on the working directory.
        Path base = Paths.get(opt("basedir")).toAbsolutePath(), target = Paths.get(opt("target")).toAbsolutePath();
        String pkg = opt("package");
        Path android = target.resolve("android");

        // 1. Explode the AARs (once) and copy their classes onto the class path.
        List<Path> allFiles = readList(android.resolve("aars-all.txt"));
        // Membership uses Path equality, so an AAR counts as main only when aars-main.txt spells
        // its path exactly as aars-all.txt does.
        Set<Path> mainFiles = new HashSet<>(readList(android.resolve("aars-main.txt")));
        List<Aar> aars = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Path f : allFiles) { // target/android/aar/<file name less .aar>, made unique
            String name = f.getFileName().toString().replaceFirst("\\.aar$", "");
            // Gives same-named AARs distinct directories. A second foo.aar becomes foo~2. A third
            // finds foo~2 taken, strips the suffix and becomes foo~3.
            for (int i = 2; !names.add(name); i++) name = name.replaceFirst("~\\d+$", "") + "~" + i;
            aars.add(new Aar(f, name, android.resolve("aar").resolve(name), mainFiles.contains(f)));
        }
        // Explodes in parallel. uncheck rethrows IOException as UncheckedIOException, because
        // stream lambdas cannot throw checked exceptions, and the failure ends the build.
        aars.parallelStream().forEach(a -> uncheck(() -> explode(a)));
        long t1 = System.nanoTime();
        // Kept sequential: several AARs may write the same META-INF/services file in one
        // destination, and mergeServiceFile reads and then rewrites it, which concurrent copies
        // could interleave.
        for (Aar a : aars) copyClasses(a, target.resolve(a.main ? "classes" : "test-classes"));
        long t2 = System.nanoTime();

        // 2. Normalise each AAR's res/ for aapt v1 (once).
        aars.parallelStream().forEach(a -> uncheck(() -> normalizeOnce(a.dir)));
        // TreeSets make a sorted union without duplicates, so compat-attrs.xml comes out in a
        // stable order and writeIfChanged can skip it when nothing changed.
        Set<String> compatAttrs = new TreeSet<>(), navNames = new TreeSet<>();
        for (Aar a : aars) {
            compatAttrs.addAll(readLines(a.dir.resolve("compat-attrs.txt")));
            navNames.addAll(readLines(a.dir.resolve("navigation-names.txt")));
        }

        // 3. Stage the app's res/ (navigation → xml).
        Path appRes = android.resolve("app-res");
        // app-res is deleted and recopied on every run, because normalizeRes edits files in place
        // and the app copy has no stamp.
        deleteTree(appRes);
        Files.createDirectories(appRes);
        Path srcRes = base.resolve("src/main/res");
        if (Files.isDirectory(srcRes)) {
            copyTree(srcRes, appRes);
            // The app's unknown framework attrs join the same set as the AARs', so one
            // compat-attrs.xml covers both.
            navNames.addAll(normalizeRes(appRes, compatAttrs));
        }
        // Stand-in attrs (android_lStar ...) for framework attrs that API 29 lacks.
        Path compatRes = android.resolve("compat-res");
        StringBuilder compat = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each name becomes one float attr with the android_ prefix, the same local name that
        // normalizeValues writes into declare-styleables.
        for (String attr : compatAttrs) compat.append("    <attr name=\"android_").append(attr).append("\" format=\"float\"/>\n");
        writeIfChanged(compatRes.resolve("values/compat-attrs.xml"), compat.append("</resources>\n").toString());

        // 4. Merged manifest: the app's plus every <activity> of the AARs.
        Path manifest = android.resolve("merged-manifest/AndroidManifest.xml");
        // The app manifest is required; read throws if src/main/AndroidManifest.xml is missing.
        writeIfChanged(manifest, mergeManifest(read(base.resolve("src/main/AndroidManifest.xml")), aars, pkg));

        // 5. aapt.
        List<String> cmd = new ArrayList<>(List.of(opt("aapt"), "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", opt("framework-res"),
                "--min-sdk-version", opt("min-sdk"), "--target-sdk-version", opt("target-sdk"),
                "-F", android.resolve("resources.ap_").toString(), "--output-text-symbols", android.toString(),
                "-m", "-J", android.resolve("aapt-java").toString(), "-S", appRes.toString()));
        // Each AAR that has a res/ directory adds one -S after the app's, in aars order;
        // compat-res always comes last.
        for (Aar a : aars) if (Files.isDirectory(a.dir.resolve("res"))) cmd.addAll(List.of("-S", a.dir.resolve("res").toString()));
        cmd.addAll(List.of("-S", compatRes.toString()));
        // Assets are optional; without src/main/assets no -A is passed.
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        // The exact command is saved so a failed run can be repeated by hand; the failure message
        // points to this file.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Files.createDirectories(android.resolve("aapt-java"));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor. With stderr merged into stdout, a filled pipe would
        // block aapt and waitFor would never return.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            System.err.println("AndroidBuild: aapt failed (app-res/ is the staged copy of src/main/res, navigation/ as xml/); command in "
                    + android.resolve("aapt-command.txt"));
            // Exits with status 1 after printing aapt's own output, rather than throwing a stack
            // trace.
            System.exit(1);
        }
        // Steps 6 and 7 below read aapt's outputs: R.txt in target/android for the R classes, and
        // resources.ap_ for Robolectric's config.
        long t3 = System.nanoTime();

        // 6. R classes from R.txt.
        int rCount = writeRClasses(base, target, pkg, aars, navNames);

        // 7. Robolectric's binary resources mode.
        writeIfChanged(target.resolve("test-classes/com/android/tools/test_config.properties"),
                "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + android.resolve("resources.ap_")
                        + "\nandroid_custom_package=" + pkg + "\n");
        long t4 = System.nanoTime();
        // s() turns nanoseconds into seconds; for example, 2,500,000,000 ns prints as 2.5s.
        System.out.printf("AndroidBuild: %d AARs, explode %.1fs, classes %.1fs, res+aapt %.1fs, %d R classes %.1fs, total %.1fs%n",
                aars.size(), s(t1 - t0), s(t2 - t1), s(t3 - t2), rCount, s(t4 - t3), s(t4 - t0));
    }

    // ---- AARs and classes ----

    static void explode(Aar a) throws IOException {
        // Skips the work while the .exploded stamp is at least as new as the AAR; a replaced or
        // touched AAR fails this check and is exploded again.
        Path stamp = a.dir.resolve(".exploded");
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(a.file)) >= 0) return;
        // Clears the directory first, so files dropped from a changed AAR do not linger. The
        // .copied-* and .normalized stamps vanish with it, so those steps rerun.
        deleteTree(a.dir);
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(a.file)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // Directory entries and native libraries under jni/ are not extracted; parent
                // folders are created per file instead.
                if (e.isDirectory() || e.getName().startsWith("jni/")) continue;
                Path out = a.dir.resolve(e.getName()).normalize();
                // An entry whose normalised path leaves a.dir, such as ../x, is skipped.
                if (!out.startsWith(a.dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The stamp is written last, so an explode cut short leaves no stamp and is redone on the
        // next run.
        Files.writeString(stamp, "");
    }

    /** Copies classes.jar and libs/*.jar into dest; the stamp records one copied file to notice a cleaned dest. */
    static void copyClasses(Aar a, Path dest) throws IOException {
        // One stamp per destination (.copied-classes or .copied-test-classes), named after the
        // destination's last path element.
        Path stamp = a.dir.resolve(".copied-" + dest.getFileName());
        if (Files.exists(stamp)) {
            String probe = Files.readString(stamp);
            // An empty probe means the last copy found no .class file. Otherwise the copy is
            // redone only when that class has vanished from dest, as after a clean.
            if (probe.isEmpty() || Files.exists(dest.resolve(probe))) return;
        }
        List<Path> jars = new ArrayList<>(List.of(a.dir.resolve("classes.jar")));
        if (Files.isDirectory(a.dir.resolve("libs"))) try (Stream<Path> s = Files.list(a.dir.resolve("libs"))) {
            s.filter(j -> j.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
        String probe = "";
        for (Path jar : jars) {
            // A missing classes.jar is skipped instead of failing.
            if (!Files.exists(jar)) continue;
            try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory() || skipClassEntry(n)) continue;
                    Path out = dest.resolve(n).normalize();
                    // Entries whose path resolves outside dest are skipped.
                    if (!out.startsWith(dest)) continue;
                    Files.createDirectories(out.getParent());
                    // Service registrations from several jars are merged line by line rather than
                    // overwritten, so every provider survives.
                    if (n.startsWith("META-INF/services/")) {
                        mergeServiceFile(out, new String(zin.readAllBytes(), StandardCharsets.UTF_8));
                    } else {
                        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                        // Only the first copied .class entry becomes the probe.
                        if (probe.isEmpty() && n.endsWith(".class")) probe = n;
                    }
                }
            }
        }
        // Written only after every jar is copied. An empty string records an AAR without classes,
        // which the early return then treats as done.
        Files.writeString(stamp, probe);
    }

    /**
     * True for the jar manifest, for module-info.class in any folder, and for .SF/.RSA/.DSA/.EC
     * files sitting directly in META-INF. indexOf('/', 9) looks past the nine characters of
     * "META-INF/", so META-INF/CERT.RSA is skipped while META-INF/x/CERT.RSA is copied.
     */
    static boolean skipClassEntry(String n) {
        String u = n.toUpperCase(Locale.ROOT);
        return u.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                || (u.startsWith("META-INF/") && u.indexOf('/', 9) < 0 && u.matches(".*\\.(SF|RSA|DSA|EC)$"));
    }

    /**
     * Keeps the existing lines in file order and appends new trimmed, non-blank ones. For example,
     * existing [a] plus the text "a\n b\n" gives [a, b]. The file is written only when a line was
     * added or the file did not exist yet.
     */
    static void mergeServiceFile(Path out, String add) throws IOException {
        LinkedHashSet<String> lines = new LinkedHashSet<>(readLines(out));
        boolean changed = false;
        for (String l : add.split("\\R")) if (!l.isBlank()) changed |= lines.add(l.trim());
        if (changed || !Files.exists(out)) Files.write(out, lines);
    }

    // ---- Resource normalisation for aapt v1 (BUILD-RECIPE.md §5) ----

    static void normalizeOnce(Path dir) throws IOException {
        // No timestamp check here: the .normalized stamp disappears only when explode clears the
        // directory. Both text files are written even when empty, for example when the AAR has no
        // res/.
        Path stamp = dir.resolve(".normalized");
        if (Files.exists(stamp)) return;
        Set<String> compat = new TreeSet<>();
        List<String> nav = Files.isDirectory(dir.resolve("res")) ? normalizeRes(dir.resolve("res"), compat) : List.of();
        Files.write(dir.resolve("compat-attrs.txt"), compat);
        Files.write(dir.resolve("navigation-names.txt"), nav);
        Files.writeString(stamp, "");
    }

    /** Rewrites a res/ copy in place for aapt v1; returns the names of its navigation resources. */
    static List<String> normalizeRes(Path res, Set<String> compat) throws IOException {
        // Resource folders for API 30+ (an API 29 device ignores them too).
        try (Stream<Path> s = Files.list(res)) {
            // The listing is collected first, so no directory is deleted while the stream is still
            // reading the folder.
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = RESOURCE_DIR_VERSION.matcher(d.getFileName().toString());
                // values-v30 is deleted; values-v29 and values-night stay.
                if (m.find() && Integer.parseInt(m.group(1)) > MAX_RES_VERSION) deleteTree(d);
            }
        }
        // Navigation is staged first, so the xml walks below already see those files under xml*.
        List<String> nav = stageNavigation(res);
        // aapt2 <macro>: collect, then inline at every @macro/name.
        Map<String, String> macros = new HashMap<>();
        // Also matches the whitespace before <macro>, so removing the element leaves no blank gap.
        Pattern macro = Pattern.compile("(?s)\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>");
        for (Path f : xmlFiles(res)) {
            if (!isValues(f)) continue;
            String x = read(f);
            // Definitions from all values files go into one map; a later file defining the same
            // name overwrites the earlier value.
            Matcher m = macro.matcher(x);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // Once any macro is known, each values file is rewritten without its <macro> elements;
            // writeIfChanged leaves files that had none untouched.
            if (!macros.isEmpty()) writeIfChanged(f, macro.matcher(x).replaceAll(""));
        }
        // This second walk starts only after every macro has been collected, since a file may use
        // a macro that a later-listed values file defines.
        for (Path f : xmlFiles(res)) {
            String x = read(f), y = inlineMacros(x, macros);
            // Values files get the values rules; every other xml file gets the attribute rules.
            y = isValues(f) ? normalizeValues(y, compat) : normalizeXml(y);
            // A file is rewritten only when some rule changed it.
            if (!y.equals(x)) Files.writeString(f, y);
        }
        return nav;
    }

    static String inlineMacros(String x, Map<String, String> macros) {
        // Up to ten passes, so macros whose bodies use other macros get expanded. An unknown name
        // is left as written, so text with an unknown @macro/ runs all ten passes.
        for (int i = 0; i < 10 && x.contains("@macro/"); i++) {
            // quoteReplacement keeps $ and \ in a macro body literal.
            x = Pattern.compile("@macro/([\\w.]+)").matcher(x).replaceAll(m ->
                    Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        }
        return x;
    }

    /**
     * Rewrites values-file constructs aapt v1 rejects. Its rules run in order: id items,
     * percentage dimens, declare-styleable attrs, then style items. Unknown android: attr names
     * are added to compat as a side effect.
     */
    static String normalizeValues(String x, Set<String> compat) {
        // <id name="x"/> → <item type="id" name="x"/>
        x = x.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
        // <dimen>30%</dimen> → a fraction item
        x = x.replaceAll("<dimen(\\s[^>]*)>\\s*(-?[\\d.]+%p?)\\s*</dimen>", "<item$1 type=\"dimen\" format=\"fraction\">$2</item>");
        // declare-styleable: framework attrs are referenced only, once; unknown ones become local android_X.
        x = replace(x, Pattern.compile("(?s)<declare-styleable\\b[^>]*>.*?</declare-styleable>"), block -> {
            // A fresh set for each declare-styleable block, so a framework attr is kept once per
            // block even if other blocks use it too.
            Set<String> seen = new HashSet<>();
            return replace(block.group(), Pattern.compile("(?s)<attr\\b[^>]*?/>|<attr\\b[^>]*>.*?</attr>"), m -> {
                String attr = m.group(), name = xmlAttr(attr, "name");
                // Attrs without a name, or outside the android: namespace, pass through unchanged.
                if (name == null || !name.startsWith("android:")) return attr;
                // Drops the eight characters of "android:".
                String n = name.substring(8);
                // A repeated android: attr in the same block is removed entirely.
                if (!seen.add(n)) return "";
                // Known to framework-res: kept as a bare reference, without any format or enum
                // body.
                if (frameworkAttrs().contains(n)) return "<attr name=\"" + name + "\"/>";
                // Recorded so that compat-res declares a matching android_X attr.
                compat.add(n);
                return "<attr name=\"android_" + n + "\"/>";
            });
        });
        // Style items that set a framework attr that API 29 lacks.
        return replace(x, Pattern.compile("(?s)\\s*<item\\b[^>]*?\\bname=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)"),
                m -> frameworkAttrs().contains(m.group(1)) ? m.group() : "");
    }

    static String normalizeXml(String x) {
        // Then drops any android: attribute whose name the framework set lacks. For example,
        // android:foo="1" disappears when foo is not in the dump, and the whitespace before it
        // goes too.
        x = x.replace("\"@id/", "\"@+id/");
        // Drop android: attributes that API 29 does not know.
        return replace(x, Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\""),
                m -> frameworkAttrs().contains(m.group(1)) ? m.group() : "");
    }

    /** Moves res/navigation* to xml* (aapt v1 has no navigation type); returns the resource names. */
    static List<String> stageNavigation(Path res) throws IOException {
        // Collects the base names of every navigation file moved; writeRClasses later uses them to
        // put those symbols back under R.navigation.
        List<String> names = new ArrayList<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            // Matches navigation and its qualified forms such as navigation-land, but not
            // navigationfoo.
            dirs = s.filter(d -> d.getFileName().toString().matches("navigation(-.*)?")).collect(Collectors.toList());
        }
        for (Path d : dirs) {
            // navigation-land becomes xml-land.
            Path to = res.resolve(d.getFileName().toString().replaceFirst("^navigation", "xml"));
            Files.createDirectories(to);
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.collect(Collectors.toList())) {
                    // The resource name is the file name up to its first dot; nav_graph.xml gives
                    // nav_graph.
                    names.add(f.getFileName().toString().replaceFirst("\\..*$", ""));
                    // REPLACE_EXISTING lets a navigation file overwrite an xml resource of the
                    // same name.
                    Files.move(f, to.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            // The emptied navigation directory is removed, so aapt never sees that folder.
            Files.delete(d);
        }
        for (Path f : xmlFiles(res)) {
            String x = read(f);
            // Every @navigation/ reference anywhere in res/ is redirected to @xml/, the moved
            // resource's new type.
            if (x.contains("@navigation/")) Files.writeString(f, x.replace("@navigation/", "@xml/"));
        }
        return names;
    }

    /**
     * Fills the set once per run. Being synchronized, parallel normalising threads neither run
     * aapt twice nor read a half-filled set.
     */
    static synchronized Set<String> frameworkAttrs() {
        if (frameworkAttrs == null) {
            frameworkAttrs = new HashSet<>();
            try {
                // Dumps framework-res.apk's resource table with the same aapt binary that later
                // packages the resources.
                Process p = new ProcessBuilder(opt("aapt"), "dump", "resources", opt("framework-res")).redirectErrorStream(true).start();
                // Only the spec lines for android:attr resources count, and each yields the bare
                // attr name.
                Matcher m = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+)")
                        .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
                while (m.find()) frameworkAttrs.add(m.group(1));
                // A failed dump or an empty set stops the build. With no names known, normalizeXml
                // would strip every android: attribute.
                if (p.waitFor() != 0 || frameworkAttrs.isEmpty()) throw new IllegalStateException("cannot read attrs of " + opt("framework-res"));
            } catch (IOException | InterruptedException e) {
                // Checked exceptions are wrapped because callers run inside stream lambdas.
                throw new RuntimeException(e);
            }
        }
        return frameworkAttrs;
    }

    // ---- Manifest ----

    static String mergeManifest(String app, List<Aar> aars, String pkg) throws IOException {
        // seen starts with the app's own activity names, so an app declaration always beats an
        // AAR's.
        Set<String> seen = new HashSet<>();
        Matcher own = ACTIVITY.matcher(app);
        while (own.find()) seen.add(xmlAttr(own.group(), "android:name"));
        StringBuilder add = new StringBuilder();
        for (Aar a : aars) {
            Path m = a.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            // Comments are stripped first, so a commented-out activity is not merged.
            Matcher act = ACTIVITY.matcher(stripComments(read(m)));
            while (act.find()) {
                // Fills ${applicationId} with the package and removes tools: attributes, since
                // this text goes straight into the manifest given to aapt.
                String xml = act.group().replace("${applicationId}", pkg).replaceAll("\\s+tools:[\\w]+\\s*=\\s*\"[^\"]*\"", "");
                // The dedupe key is android:name, or the whole element text when there is none;
                // among AARs, the first in list order wins.
                if (seen.add(xml.contains("android:name") ? xmlAttr(xml, "android:name") : xml)) add.append("        ").append(xml).append("\n");
            }
        }
        String merged = app.replace("${applicationId}", pkg);
        if (!merged.contains("<uses-sdk")) { // as AGP writes it; Robolectric reads targetSdkVersion from this file
            merged = merged.replaceFirst("(<manifest\\b[^>]*>)", "$1\n    <uses-sdk android:minSdkVersion=\"" + opt("min-sdk")
                    + "\" android:targetSdkVersion=\"" + opt("target-sdk") + "\"/>");
        }
        // When no AAR activity is added, the manifest goes out with only the placeholder and
        // uses-sdk changes.
        if (add.length() == 0) return merged;
        if (Pattern.compile("<application\\b[^>]*/>").matcher(merged).find()) {
            // A self-closing <application .../> is opened into a start and end tag so activities
            // can be inserted inside it.
            merged = merged.replaceFirst("(<application\\b[^>]*?)\\s*/>", "$1>\n    </application>");
        } else if (!merged.contains("<application")) {
            // A manifest with no application element gets an empty one before </manifest>.
            merged = merged.replace("</manifest>", "    <application>\n    </application>\n</manifest>");
        }
        // Inserts before the last </application>, trimming trailing whitespace first and indenting
        // the closing tag four spaces.
        int end = merged.lastIndexOf("</application>");
        return merged.substring(0, end).stripTrailing() + "\n        <!-- activities of the AARs, added by AndroidBuild.java -->\n"
                + add + "    " + merged.substring(end);
    }

    // ---- R classes ----

    /** One R.txt line: "int[] styleable X { 1, 2 }" → type "styleable", name "X", decl "int[]". */
    record Sym(String decl, String type, String name, String value) {}

    /**
     * Builds the symbol map from the app's R.txt, the one aapt wrote for the whole merged resource
     * set, so every generated R class reuses its values. Returns the number of R.java files
     * written or found unchanged.
     */
    static int writeRClasses(Path base, Path target, String pkg, List<Aar> aars, Set<String> navNames) throws IOException {
        // App symbols, with xml entries that came from navigation/ moved back to R.navigation.
        Map<String, Sym> app = new LinkedHashMap<>();
        for (Sym s : readRTxt(target.resolve("android/R.txt"))) {
            // Navigation resources went to aapt as xml. Here an entry such as xml nav_graph
            // becomes navigation nav_graph again, so code can use R.navigation.nav_graph.
            if (s.type.equals("xml") && navNames.contains(s.name)) s = new Sym(s.decl, "navigation", s.name, s.value);
            // Keyed by "type name", so string title and id title stay separate.
            app.put(s.type + " " + s.name, s);
        }
        Set<String> checkedIn = checkedInRPackages(base);
        Map<String, Map<String, Sym>> packages = new TreeMap<>();
        // The app package and each extra package share one map object; the identity test below
        // relies on that.
        for (String p : (pkg + "," + opts.getOrDefault("extra-r-packages", "")).split(",")) if (!p.isBlank()) packages.put(p.trim(), app);
        for (Aar a : aars) {
            Path m = a.dir.resolve("AndroidManifest.xml"), rtxt = a.dir.resolve("R.txt");
            if (!Files.exists(m) || !Files.exists(rtxt)) continue;
            Matcher pm = PACKAGE_ATTR.matcher(read(m));
            // AARs without a package attribute, or whose package is already served by the app map,
            // get no separate map.
            if (!pm.find() || packages.get(pm.group(1)) == app) continue;
            // Two AARs with the same package fill one shared map.
            Map<String, Sym> own = packages.computeIfAbsent(pm.group(1), k -> new LinkedHashMap<>());
            for (Sym s : readRTxt(rtxt)) {
                // Only symbols in the app's R.txt are emitted, each with the app's value; an AAR
                // symbol missing there is dropped.
                Sym f = app.get(s.type + " " + s.name);
                if (f != null) own.put(s.type + " " + s.name, f);
            }
        }
        Path out = target.resolve("generated-sources/aapt");
        Set<Path> written = new HashSet<>();
        for (Map.Entry<String, Map<String, Sym>> e : packages.entrySet()) {
            // A package with a checked-in R.java gets no generated one, and neither does a package
            // with no symbols.
            if (checkedIn.contains(e.getKey()) || e.getValue().isEmpty()) continue;
            Path file = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            writeIfChanged(file, rJava(e.getKey(), e.getValue().values()));
            written.add(file);
        }
        // Any other .java file under generated-sources/aapt is deleted, so a package that lost its
        // R class does not keep a stale one.
        if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) { // drop R classes of removed packages
            for (Path f : s.filter(f -> f.toString().endsWith(".java") && !written.contains(f)).collect(Collectors.toList())) Files.delete(f);
        }
        return written.size();
    }

    /**
     * One R class with a nested class per resource type. Types are sorted by name; symbols keep
     * their R.txt order. Fields are static but not final, so their values are not compile-time
     * constants inlined into callers.
     */
    static String rJava(String pkg, Collection<Sym> syms) {
        Map<String, List<Sym>> byType = new TreeMap<>();
        for (Sym s : syms) byType.computeIfAbsent(s.type, k -> new ArrayList<>()).add(s);
        StringBuilder b = new StringBuilder("/* Generated by build-tools/AndroidBuild.java from R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, List<Sym>> t : byType.entrySet()) {
            b.append("    public static final class ").append(t.getKey()).append(" {\n");
            // For example, the R.txt line int string title 5 becomes "public static int title =
            // 5;" inside class string.
            for (Sym s : t.getValue()) b.append("        public static ").append(s.decl).append(' ').append(s.name).append(" = ").append(s.value).append(";\n");
            b.append("    }\n");
        }
        return b.append("}\n").toString();
    }

    static List<Sym> readRTxt(Path f) throws IOException {
        List<Sym> out = new ArrayList<>();
        for (String l : readLines(f)) {
            // Splits into at most four parts, so the value is everything after the third space,
            // spaces included; lines with fewer than four parts are ignored.
            String[] p = l.trim().split(" ", 4);
            if (p.length == 4) out.add(new Sym(p[0], p[1], p[2], p[3]));
        }
        return out;
    }

    /** Packages that already have a checked-in R.java under src/main/java or stubs/. */
    static Set<String> checkedInRPackages(Path base) throws IOException {
        Set<String> out = new HashSet<>();
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs"))) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                    // Only the first package declaration in each R.java counts; an R.java without
                    // one is ignored.
                    Matcher m = Pattern.compile("(?m)^\\s*package\\s+([\\w.]+)").matcher(read(f));
                    if (m.find()) out.add(m.group(1));
                }
            }
        }
        return out;
    }

    // ---- Small helpers ----

    static String opt(String k) {
        String v = opts.get(k);
        // A missing option stops the build and names the flag to pass, for example "missing
        // --aapt=".
        if (v == null) throw new IllegalArgumentException("missing --" + k + "=");
        return v;
    }

    static String xmlAttr(String tag, String name) {
        // Requires whitespace right before the name, so asking for name does not match
        // android:name. Returns the first quoted value, or null.
        Matcher m = Pattern.compile("\\s" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : null;
    }

    static String replace(String x, Pattern p, java.util.function.Function<MatchResult, String> f) {
        // Each computed replacement goes through quoteReplacement, so $ and \ in resource text are
        // inserted literally rather than read as group references.
        return p.matcher(x).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
    }

    /**
     * Non-greedy, so each <!-- ... --> is removed on its own and the text between two comments
     * stays.
     */
    static String stripComments(String x) { return x.replaceAll("(?s)<!--.*?-->", ""); }

    /**
     * Decided by the immediate parent directory only: values and values-de count, while a file in
     * a deeper folder does not.
     */
    static boolean isValues(Path f) { return f.getParent().getFileName().toString().matches("values(-.*)?"); }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Collected into a list so the walk is closed before callers rewrite or move files.
            return s.filter(f -> f.toString().endsWith(".xml") && Files.isRegularFile(f)).collect(Collectors.toList());
        }
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) throw new FileNotFoundException(f + " (written by maven-dependency-plugin in the initialize phase)");
        // The list file holds paths joined by the platform path separator (: or ;). Empty pieces,
        // such as one from a trailing separator, are dropped.
        return Arrays.stream(read(f).trim().split(Pattern.quote(File.pathSeparator)))
                .filter(s -> !s.isBlank()).map(s -> Paths.get(s.trim())).collect(Collectors.toList());
    }

    static List<String> readLines(Path f) {
        try {
            // A missing file reads as empty, which callers rely on for optional lists. Other I/O
            // errors become unchecked, so lambdas can call it.
            return Files.exists(f) ? Files.readAllLines(f) : List.of();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }

    static void writeIfChanged(Path f, String s) throws IOException {
        // Equal content means no write, so the file's modification time stays as it was.
        if (Files.exists(f) && read(f).equals(s)) return;
        Files.createDirectories(f.getParent());
        Files.writeString(f, s);
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                // Relativizes through toString, so the target is built in the destination's file
                // system. Files.walk lists a directory before its contents, so folders exist
                // before their files are copied.
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse path order puts children before their parent, so each directory is empty
            // when deleted. A missing tree is a no-op.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    interface IoAction { void run() throws IOException; }

    /**
     * Lets the parallel stream lambdas call steps that throw IOException, rethrowing it as
     * UncheckedIOException.
     */
    static void uncheck(IoAction a) {
        try {
            a.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static double s(long nanos) { return nanos / 1e9; }
}
