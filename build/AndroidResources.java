/*
 * Prepares sources, library classes and resources for a build that compiles Android code with
 * plain javac and kotlinc. main fills the shared static paths and mirrors the sources on every
 * run. It skips the rest when a SHA-256 stamp of the inputs matches and the app's R.class exists.
 * Otherwise it extracts each AAR, builds a framework id supplement, runs aapt once with both
 * framework packages as includes, and turns the resulting R.txt into R sources for several
 * packages. These are compiled beside the library classes, that folder is copied into
 * target/classes, and the stamp is written only at the end.
 */
import java.io.*;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build helper, run by the pom in generate-sources (see BUILD-NOTES in the project's shared notes).
 * 1. Copies the app's sources (src/main/java and each stubs/<name>/ but stubs/server) into
 *    target/app-src, leaving out the pom's app.excludes (globs relative to a source root).
 * 2. Unzips each AAR, puts its classes into target/android/classes for kotlinc and into
 *    target/classes for javac and the tests (test AARs into target/test-classes),
 *    and rewrites the aapt2-only forms of its res for aapt v1.
 * 3. Builds target/android/android-sup/android-sup.apk, the framework resources that Debian's
 *    framework-res.apk (API 29) lacks, from the android-all jar's android.R (ids only).
 * 4. Runs aapt once over src/main/res and the AARs' res into target/android/resources.ap_, and
 *    writes R for the app package, the extra app packages and every AAR package, compiled into
 *    target/classes.
 * Args: basedir package extraPackages(a:b:c) excludes(comma or newline separated) aars-main aars-test android-all-jar
 */
public class AndroidResources {
  /**
   * Set once at the start of main; every helper resolves its folders from these, so none may be
   * called before main assigns them.
   */
  static Path base, target, classes, testClasses, android;
  /**
   * aapt links against this first, and frameworkSupplement dumps it to learn which framework names
   * and type ids already exist.
   */
  static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

  public static void main(String[] a) throws Exception {
    // All seven arguments are read before anything is written, so a missing one fails with an
    // index exception and leaves target untouched.
    base = Paths.get(a[0]).toAbsolutePath();
    target = base.resolve("target");
    classes = target.resolve("classes");
    testClasses = target.resolve("test-classes");
    android = target.resolve("android");
    String pkg = a[1];
    List<String> extra = split(a[2], "[:\\s]+");
    List<String> excludes = split(a[3], "[,\\s]+");
    List<Path> aarsMain = readList(Paths.get(a[4]));
    List<Path> aarsTest = readList(Paths.get(a[5]));
    Path androidAll = Paths.get(a[6]);
    // An AAR listed for both main and test is handled only as a main AAR, so its classes and res
    // are extracted once.
    aarsTest.removeAll(aarsMain);

    // Runs before the stamp check, so deleted or newly excluded sources leave target/app-src even
    // when resources are unchanged.
    syncSources(excludes);

    String fp = fingerprint(aarsMain, aarsTest, pkg, extra, androidAll);
    Path stamp = android.resolve("fingerprint");
    // Both checks are needed: a matching stamp alone would skip the work after target/classes was
    // cleaned while target/android survived.
    if (Files.exists(stamp) && Files.readString(stamp).equals(fp)
        && Files.exists(classes.resolve(pkg.replace('.', '/') + "/R.class"))) {
      return;
    }
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);
    List<Path> resDirs = new ArrayList<>();
    Map<String, Path> aarPackages = new LinkedHashMap<>();
    // kotlinc skips library classes in its own output folder (nested ones fail to resolve), so it
    // reads them from target/android/classes; javac and the tests read the copy in target/classes.
    Path libClasses = android.resolve("classes");
    deleteTree(libClasses);
    for (Path aar : aarsMain) explode(aar, libClasses, resDirs, aarPackages);
    // Test AARs pass null collectors, so only their classes are extracted, straight into
    // target/test-classes; their res and R.txt are ignored.
    for (Path aar : aarsTest) explode(aar, testClasses, null, null);
    Path sup = frameworkSupplement(androidAll);

    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    // -m places aapt's own R.java under package folders in aapt-r, but R is rebuilt from the text
    // symbols below; the supplement is a second -I so names missing from framework-res still
    // resolve.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-J", android.resolve("aapt-r").toString(), "-F", android.resolve("resources.ap_").toString(),
        "--output-text-symbols", android.toString(),
        "-I", FRAMEWORK_RES, "-I", sup.toString(), "--non-constant-id"));
    if (Files.isDirectory(base.resolve("src/main/assets"))) {
      cmd.add("-A");
      cmd.add(base.resolve("src/main/assets").toString());
    }
    // Assets and app res are optional; a module without src/main/res still links the AARs'
    // resources.
    if (Files.isDirectory(base.resolve("src/main/res"))) {
      cmd.add("-S");
      cmd.add(base.resolve("src/main/res").toString());
    }
    // Each main AAR's rewritten res folder is added after the app's, in the order explode
    // collected them.
    for (Path r : resDirs) {
      cmd.add("-S");
      cmd.add(r.toString());
    }
    // The -J folder must exist before aapt writes into it.
    Files.createDirectories(android.resolve("aapt-r"));
    run(cmd);

    Map<String, String> symbols = new LinkedHashMap<>();
    // R.txt lines hold keyword, type, name and value, e.g. int string app_name 0x7f0e001b; the
    // limit of 4 keeps a styleable brace list whole in the last field. A repeated type and name
    // keeps its first position but the last line's value.
    for (String line : Files.readAllLines(android.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) symbols.put(p[1] + " " + p[2], line);
    }
    List<Path> sources = new ArrayList<>();
    // The app package and each extra package get every symbol, each in its own R.
    sources.add(writeR(gen, pkg, symbols.values()));
    for (String e : extra) sources.add(writeR(gen, e, symbols.values()));
    // Each AAR package gets only the names its own R.txt lists, but with the values from the
    // linked R.txt, so library code sees the ids of the final table; names the linked table lacks
    // are dropped.
    for (Map.Entry<String, Path> e : aarPackages.entrySet()) {
      // The full R for that package was already written above; writing it again would overwrite
      // the same file with fewer fields.
      if (e.getKey().equals(pkg) || extra.contains(e.getKey())) continue;
      List<String> lines = new ArrayList<>();
      for (String line : Files.readAllLines(e.getValue())) {
        String[] p = line.split(" ", 4);
        if (p.length == 4 && symbols.containsKey(p[1] + " " + p[2])) lines.add(symbols.get(p[1] + " " + p[2]));
      }
      sources.add(writeR(gen, e.getKey(), lines));
    }
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    // R classes go to the library class folder so kotlinc finds them there too; -proc:none keeps
    // annotation processing off.
    List<String> args = new ArrayList<>(List.of("-nowarn", "-proc:none", "-d", libClasses.toString()));
    for (Path s : sources) args.add(s.toString());
    if (javac.run(null, null, null, args.toArray(new String[0])) != 0) throw new IllegalStateException("javac R failed");
    // copyTree replaces but never deletes, so target/classes keeps whatever it already held as
    // well.
    copyTree(libClasses, classes);
    // Written last, so a run that throws earlier does not record the new inputs as done.
    Files.writeString(stamp, fp);
  }

  /**
   * Trims the whole string and each piece and drops blank ones, so an empty argument gives an
   * empty list; " a: b" with [:\\s]+ gives a and b.
   */
  static List<String> split(String s, String re) {
    List<String> out = new ArrayList<>();
    for (String p : s.trim().split(re)) if (!p.isBlank()) out.add(p.trim());
    return out;
  }

  /**
   * The file holds paths joined by the platform path separator; entries not ending in .aar are
   * dropped, and a missing file means no AARs.
   */
  static List<Path> readList(Path f) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.exists(f)) return out;
    for (String p : Files.readString(f).trim().split(File.pathSeparator)) if (p.endsWith(".aar")) out.add(Paths.get(p));
    return out;
  }

  /** Copies the compiled sources, keeping timestamps; a file is left out when an exclude glob matches its path. */
  static void syncSources(List<String> excludes) throws IOException {
    Path out = target.resolve("app-src");
    List<PathMatcher> matchers = new ArrayList<>();
    // Globs match the path relative to its source root: com/a/Foo.kt matches
    // src/main/java/com/a/Foo.kt. No excludes means every source is kept.
    for (String g : excludes) matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
    List<Path> roots = new ArrayList<>();
    roots.add(base.resolve("src/main/java"));
    Path stubs = base.resolve("stubs");
    if (Files.isDirectory(stubs)) {
      try (Stream<Path> s = Files.list(stubs)) {
        // Stub roots follow src/main/java in name order.
        s.filter(Files::isDirectory).filter(p -> !p.getFileName().toString().equals("server")).sorted().forEach(roots::add);
      }
    }
    Set<Path> wanted = new HashSet<>();
    for (Path root : roots) {
      try (Stream<Path> s = Files.walk(root)) {
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
          Path rel = root.relativize(f);
          String n = rel.toString();
          if (!(n.endsWith(".kt") || n.endsWith(".java"))) continue;
          if (matchers.stream().anyMatch(m -> m.matches(rel))) continue;
          Path dst = out.resolve(rel);
          // Recorded before the up-to-date check so unchanged files survive the sweep below.
          wanted.add(dst);
          // A copy is skipped only when size and modification time both match; COPY_ATTRIBUTES
          // keeps the source's time on the copy, so the next run skips unchanged files.
          if (Files.exists(dst) && Files.getLastModifiedTime(dst).equals(Files.getLastModifiedTime(f))
              && Files.size(dst) == Files.size(f)) continue;
          Files.createDirectories(dst.getParent());
          Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
      }
    }
    // Removes any file in app-src that no root produced this run, such as a deleted or newly
    // excluded source; emptied folders stay.
    if (Files.isDirectory(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) if (!wanted.contains(f)) Files.delete(f);
      }
    }
  }

  static String fingerprint(List<Path> main, List<Path> test, String pkg, List<String> extra, Path androidAll) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    // The lists and paths are hashed through their toString forms, so reordering AARs or packages
    // also changes the stamp.
    md.update((main + "|" + test + "|" + pkg + "|" + extra + "|" + androidAll).getBytes(StandardCharsets.UTF_8));
    // Files.walk on a single file yields just that file, so the manifest and this helper are
    // hashed like the folders; missing entries are skipped.
    for (String dir : List.of("src/main/res", "src/main/assets", "src/main/AndroidManifest.xml", "build/AndroidResources.java")) {
      Path d = base.resolve(dir);
      if (!Files.exists(d)) continue;
      try (Stream<Path> s = Files.walk(d)) {
        // Sorted so the digest does not depend on walk order; each path is hashed before its
        // bytes, so a rename also changes the result.
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator) {
          md.update(f.toString().getBytes(StandardCharsets.UTF_8));
          md.update(Files.readAllBytes(f));
        }
      }
    }
    // Lowercase hex of the 32-byte digest, 64 characters.
    return HexFormat.of().formatHex(md.digest());
  }

  /**
   * The public framework resources of android-all's android.R that framework-res.apk lacks, with
   * their ids, as a package named android: a second -I lets aapt link e.g. android:lStar (API 31).
   * Only the ids matter; at run time Robolectric's framework supplies the values. An id whose type
   * byte differs from framework-res's own for that type (a flagged API) is skipped.
   */
  static Path frameworkSupplement(Path androidAll) throws Exception {
    Map<String, Integer> typeIds = new HashMap<>();
    Set<String> known = new HashSet<>();
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK_RES).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    // For a line like spec resource 0x01010000 android:attr/theme: the type byte is the second hex
    // pair, so substring(2, 4) gives 01 for attr.
    Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([^/]+)/([^:]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (!m.find()) continue;
        typeIds.put(m.group(2), Integer.parseInt(m.group(1).substring(2, 4), 16));
        known.add(m.group(2) + "/" + m.group(3));
      }
    }
    // stdout is read to its end before waitFor; an empty map means nothing parsed and counts as
    // failure even with exit code 0.
    if (p.waitFor() != 0 || typeIds.isEmpty()) throw new IllegalStateException("aapt dump of " + FRAMEWORK_RES + " failed");
    Map<String, String> values = Map.of("attr", "<attr name=\"%s\"/>", "id", "<item type=\"id\" name=\"%s\"/>",
        "string", "<string name=\"%s\"></string>", "color", "<color name=\"%s\">#00000000</color>",
        "dimen", "<dimen name=\"%s\">0dp</dimen>", "bool", "<bool name=\"%s\">false</bool>",
        "integer", "<integer name=\"%s\">0</integer>", "drawable", "<drawable name=\"%s\">#00000000</drawable>");
    StringBuilder pub = new StringBuilder("<resources>\n"), def = new StringBuilder("<resources>\n");
    int n = 0;
    // With a null parent loader, android.R comes only from the android-all jar, not from this
    // build's own classpath.
    try (URLClassLoader cl = new URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
      for (String type : List.of("attr", "id", "string", "color", "dimen", "bool", "integer", "drawable")) {
        // Each listed type must exist as a nested class of android.R, else Class.forName throws
        // and the build stops.
        Class<?> c = Class.forName("android.R$" + type, false, cl);
        for (java.lang.reflect.Field f : c.getFields()) {
          if (f.getType() != int.class || !java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
          String name = f.getName();
          int id = f.getInt(null);
          // id >>> 16 & 0xff takes the type byte: 0x0101058f gives 0x01, kept only if
          // framework-res also numbers attr as 0x01. A type absent from framework-res is skipped
          // entirely.
          if (known.contains(type + "/" + name) || !typeIds.containsKey(type) || (id >>> 16 & 0xff) != typeIds.get(type)) continue;
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
          def.append("  ").append(String.format(values.get(type), name)).append('\n');
          n++;
        }
      }
    }
    Path dir = android.resolve("android-sup");
    // Rebuilt from scratch each time main gets past the stamp check.
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
    Files.writeString(dir.resolve("res/values/values.xml"), def.append("</resources>\n"));
    // Package android makes these names link as android:name, like framework-res's own.
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path apk = dir.resolve("android-sup.apk");
    // No -I is needed, since the package only declares names with fixed ids and placeholder values
    // that reference nothing.
    run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    System.out.println("android-sup: " + n + " framework resources from " + androidAll.getFileName());
    return apk;
  }

  static void explode(Path aar, Path classOut, List<Path> resDirs, Map<String, Path> packages) throws IOException {
    // Deleted first so files from an earlier unpack of the same AAR do not remain.
    Path dir = android.resolve("aars").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
    deleteTree(dir);
    unzip(aar, dir);
    List<Path> jars = new ArrayList<>();
    // classes.jar and any jars under libs land in the same class folder; a later jar overwrites
    // equal paths.
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs"))) {
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
      }
    }
    for (Path j : jars) unzipClasses(j, classOut);
    if (resDirs == null) return;
    Path res = dir.resolve("res");
    if (Files.isDirectory(res)) {
      // Rewritten in place before aapt reads it, since this same folder is passed with -S.
      rewriteRes(res);
      resDirs.add(res);
    }
    Path manifest = dir.resolve("AndroidManifest.xml");
    Path rtxt = dir.resolve("R.txt");
    // Only AARs whose R.txt has content register a package, named by the manifest's first package
    // attribute; a later AAR with the same package replaces the earlier R.txt.
    if (Files.exists(manifest) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
      if (m.find()) packages.put(m.group(1), rtxt);
    }
  }

  static void unzip(Path zip, Path dir) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // Entries whose normalized path leaves dir, for example through ../ in the name, are
        // skipped.
        Path p = dir.resolve(e.getName()).normalize();
        if (!p.startsWith(dir)) continue;
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        // Copies only the current entry, as ZipInputStream ends the stream there; parents are
        // created because archives need not contain folder entries.
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path out) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // && binds tighter than ||, so this skips folders and every META-INF entry except service
        // registrations and .kotlin_module files, which ServiceLoader and kotlinc read.
        if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
        Path p = out.resolve(n).normalize();
        if (!p.startsWith(out)) continue;
        Files.createDirectories(p.getParent());
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** aapt v1 reads neither the aapt2-only forms nor forward @id references; these rewrites keep their meaning. */
  static void rewriteRes(Path res) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    // Macros from every XML file are gathered before any rewrite, so a file can use one defined in
    // another regardless of walk order.
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    for (Path f : files) {
      Matcher m = macro.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : files) {
      String s = Files.readString(f), o = s;
      // The parent folder name picks the rules: values and qualified forms like values-v21 get the
      // attr fixes, all other folders the id fix.
      String dir = f.getParent().getFileName().toString();
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      s = s.replaceAll("<fraction name=\"([^\"]+)\">([^<]*)</fraction>", "<item type=\"fraction\" name=\"$1\">$2</item>");
      // A percent dimen becomes a float: 50% gives BigDecimal 50 moved two places, written 0.50.
      // quoteReplacement keeps $ or \ in the text from being read as group references.
      s = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+)%</dimen>").matcher(s).replaceAll(r -> Matcher.quoteReplacement(
          "<item type=\"dimen\" name=\"" + r.group(1) + "\" format=\"float\">"
          + new java.math.BigDecimal(r.group(2)).movePointLeft(2).toPlainString() + "</item>"));
      // Definitions are removed before uses are inlined; a use naming no collected macro stays as
      // written.
      s = macro.matcher(s).replaceAll("");
      for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey(), e.getValue());
      if (dir.startsWith("values")) {
        // a format on a framework attribute inside a declare-styleable redefines it
        s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        s = s.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
      } else {
        // @+id/ declares the id if no earlier file did, so a layout may refer to an id before the
        // file that defines it.
        s = s.replaceAll("\"@id/", "\"@+id/");
      }
      // Unchanged files are not rewritten, so their times stay.
      if (!s.equals(o)) Files.writeString(f, s);
    }
  }

  /**
   * Groups lines into nested classes sorted by resource type; an int[] line keeps its brace list,
   * which is valid as an array field initializer. Fields are not final, in line with
   * --non-constant-id. Callers pass only four-part lines; an empty collection gives an R with no
   * nested classes.
   */
  static Path writeR(Path gen, String pkg, Collection<String> lines) throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    for (String line : lines) {
      String[] p = line.split(" ", 4);
      StringBuilder b = types.computeIfAbsent(p[1], k -> new StringBuilder());
      if (p[0].equals("int[]")) b.append("    public static int[] ").append(p[2]).append(" = ").append(p[3]).append(";\n");
      else b.append("    public static int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
    }
    StringBuilder out = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
      out.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
    }
    out.append("}\n");
    // Placed at the package's folder under gen, so writing a package twice replaces its file.
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, out);
    return f;
  }

  static void run(List<String> cmd) throws Exception {
    // stderr is merged into stdout, so the one reader below drains all output before waitFor and
    // the process cannot stall on a full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    StringBuilder kept = new StringBuilder();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) {
        // aapt's ResourceType entry-count warnings are dropped; everything else is printed after
        // exit, then a nonzero code throws.
        if (l.contains("ResourceType") && (l.contains("entry count") || l.contains("beyond type entryCount"))) continue;
        kept.append(l).append('\n');
      }
    }
    int rc = p.waitFor();
    if (kept.length() > 0) System.out.print(kept);
    if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
  }

  /**
   * Copies every regular file to the same relative path under to, replacing files but never
   * deleting ones found only in to.
   */
  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        Path dst = to.resolve(from.relativize(f));
        Files.createDirectories(dst.getParent());
        Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Deletes files as visited and each folder after its contents; a missing folder is a no-op.
    Files.walkFileTree(d, new SimpleFileVisitor<>() {
      @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
      @Override public FileVisitResult postVisitDirectory(Path x, IOException e) throws IOException { Files.delete(x); return FileVisitResult.CONTINUE; }
    });
  }
}
