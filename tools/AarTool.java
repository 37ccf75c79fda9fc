// Build helper for Android code built with Maven (run as a single-file program: java AarTool.java ...).
//   explode <aarDir> <outDir>     unzip classes.jar and libs/*.jar of every *.aar in aarDir into outDir
//   res <aarDir> <workDir> <manifest> <appRes> <genDir> <apkOut> [assetsDir]
//                                 link app + library resources (and the app's assets) with Debian's aapt into a resource apk,
//                                 write R.java for the app package and every library package
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
  /**
   * The same framework apk is passed to aapt with -I and is dumped by frameworkNames, so the
   * attributes that sanitize keeps are the ones aapt can link against.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

  public static void main(String[] args) throws Exception {
    // args[0] picks the mode, and any other value throws; the res mode reads six paths and takes a
    // seventh, the assets directory, only if it is given.
    switch (args[0]) {
      case "explode" -> explode(Path.of(args[1]), Path.of(args[2]));
      case "res" -> res(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]), Path.of(args[5]), Path.of(args[6]), args.length > 7 ? Path.of(args[7]) : null);
      default -> throw new IllegalArgumentException(args[0]);
    }
  }

  /**
   * A missing directory gives an empty list, so both modes then do nothing for libraries. Sorting
   * by path makes the order of -S directories and of files overwritten during explode the same on
   * every run.
   */
  static List<Path> aars(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static void explode(Path aarDir, Path out) throws IOException {
    Files.createDirectories(out);
    int n = 0;
    for (Path aar : aars(aarDir)) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            // The inner jar is read as a stream straight from the outer zip, so it is never
            // written to disk.
            try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) { unzip(in, out); }
          }
        }
      }
      n++;
    }
    System.out.println("[AarTool] exploded " + n + " AARs from " + aarDir + " into " + out);
  }

  static void unzip(ZipInputStream in, Path out) throws IOException {
    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
      String name = e.getName();
      // Directories are skipped because each file's parents are created below. The jar manifest
      // and .SF/.RSA/.DSA signature files are skipped because a tree merged from many jars can't
      // match the manifest or signature of any one of them.
      if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path t = out.resolve(name).normalize();
      // An entry whose name normalizes to a path outside out, such as one with "../", is skipped.
      if (!t.startsWith(out)) continue;
      Files.createDirectories(t.getParent());
      // Copying from a ZipInputStream reads only the current entry's bytes.
      Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // ---------------------------------------------------------------- resources
  static void res(Path aarDir, Path work, Path manifest, Path appRes, Path gen, Path apk, Path assets) throws Exception {
    Set<String> known = frameworkNames();
    // -m writes R.java into package folders under gen. With --auto-add-overlay, a later -S
    // directory may add resources that earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString()));
    // The app's res is the first -S. aapt gives the first matching directory precedence, so app
    // resources win over library ones, and earlier aars win over later ones.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    List<String> pkgs = new ArrayList<>();
    // Cleared first, so each aar's folder under work holds only what this run extracts.
    deleteTree(work);
    for (Path aar : aars(aarDir)) {
      String base = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve(base);
      String pkg = null;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (e.isDirectory()) continue;
          if (name.equals("AndroidManifest.xml")) {
            String manifestXml = new String(z.getInputStream(e).readAllBytes(), "UTF-8");
            // The package is read from the manifest as text. If there is no package attribute, pkg
            // stays null and no R class is written for that library.
            Matcher packageMatch = Pattern.compile("package=\"([^\"]+)\"").matcher(manifestXml);
            if (packageMatch.find()) pkg = packageMatch.group(1);
          } else if (name.startsWith("res/")) {
            Path t = dir.resolve(name).normalize();
            Files.createDirectories(t.getParent());
            byte[] b = z.getInputStream(e).readAllBytes();
            // Only .xml resources are rewritten. Images and other files are copied byte for byte.
            if (name.endsWith(".xml")) b = sanitize(new String(b, "UTF-8"), known).getBytes("UTF-8");
            Files.write(t, b);
          }
        }
      }
      // Two aars that declare the same package add it once.
      if (pkg != null && !pkgs.contains(pkg)) pkgs.add(pkg);
      // An aar without res adds no -S, but its package still gets an R class.
      if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
    }
    // aapt also writes an R.java in each of these packages, joined with ":", using the same ids as
    // the app's R.
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    // inheritIO shows aapt's output in the build log. A nonzero exit code throws with the full
    // command line.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new RuntimeException("aapt failed (" + rc + "): " + String.join(" ", cmd));
    System.out.println("[AarTool] linked " + apk + " ; R classes for app + " + pkgs.size() + " library packages");
  }

  /** android: attribute/resource names that the (API 29) framework-res.apk knows. */
  static Set<String> frameworkNames() throws Exception {
    // stderr is merged into stdout, and the output is read to the end before waitFor, so aapt
    // can't block on a full pipe. For example, a line like "spec resource 0x…
    // android:attr/textColor: …" adds "attr/textColor". The exit code is not checked, so if the
    // dump fails the set comes back empty and sanitize then drops every android: name.
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Set<String> s = new HashSet<>();
    Pattern pat = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = pat.matcher(l);
        if (m.find()) s.add(m.group(1) + "/" + m.group(2));
      }
    }
    p.waitFor();
    return s;
  }

  /** Drop what aapt (API 29) cannot link: uses of framework attributes added later (e.g. android:lStar). */
  static String sanitize(String x, Set<String> known) {
    // aapt2 shorthand <id name="x"/> -> aapt1 <item type="id" name="x"/>
    x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    // <attr name="android:foo"/>  or  <attr name="android:foo" ...>...</attr>
    x = replace(x, "<attr\\s+name=\"android:([A-Za-z_]+)\"[^>]*/>", known, "attr");
    // The self-closing form was removed on the line above. Here DOTALL with the lazy .*? removes a
    // block up to its nearest </attr>, along with any enum or flag children inside it.
    x = replace(x, "<attr\\s+name=\"android:([A-Za-z_]+)\"[^>]*>.*?</attr>", known, "attr");
    // <item name="android:foo">...</item> in styles/themes
    x = replace(x, "<item\\s+name=\"android:([A-Za-z_]+)\"[^>]*>.*?</item>", known, "attr");
    // android:foo="..." attributes in layouts, drawables, color state lists
    x = replace(x, "\\sandroid:([A-Za-z_]+)=\"[^\"]*\"", known, "attr");
    // All four passes look names up under "attr", including <item> entries in styles, because
    // known holds names as "type/name".
    return x;
  }

  /**
   * Each match is kept when type + "/" + group 1 is in known and is removed otherwise. For
   * example, with "attr/alpha" known and "attr/lStar" not, ` android:alpha="1"` stays and `
   * android:lStar="0.5"` goes. quoteReplacement stops a kept match's $ or \ from being read as
   * group references.
   */
  static String replace(String x, String regex, Set<String> known, String type) {
    Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, known.contains(type + "/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    // Adds the text after the last match; with no match the string comes back unchanged.
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * A missing path is a no-op. Walking the tree in reverse sorted order puts each child before its
   * parent, so every directory is already empty when it is deleted.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
