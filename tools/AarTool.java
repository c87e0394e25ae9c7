import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Small build helper run by exec-maven-plugin (java single-file source launch, JDK 11+).
 *
 *   classes AARS_DIR OUT_DIR
 *       Explodes classes.jar and libs/*.jar of every *.aar in AARS_DIR into OUT_DIR.
 *   resources AARS_DIR APP_BASEDIR OUT_BASE FRAMEWORK_APK [AAPT]
 *       Extracts res/, R.txt and AndroidManifest.xml of every AAR, makes the AAR resources
 *       digestible for Debian's aapt v1 (drops android: attributes the old framework-res.apk
 *       does not define, e.g. android:lStar; rewrites aapt2-only syntax), runs
 *         aapt package --auto-add-overlay -S app/res -S aar1/res ... --output-text-symbols
 *       producing the app's R.java + merged R.txt and the binary resource APK, then writes one
 *       R.java per library package holding exactly the symbols of that AAR's R.txt with the ids
 *       of the merged table (like AGP; far smaller than aapt --extra-packages). Styleable entries
 *       for stripped framework attrs (ColorStateListItem_android_lStar ...) are re-added with
 *       the real framework attr id read from the android-all jar, so library code that reads
 *       them neither hits NoSuchFieldError nor gets shifted indices.
 *       Finally writes com/android/tools/test_config.properties for Robolectric.
 */
public class AarTool {

  public static void main(String[] args) throws Exception {
    switch (args[0]) {
      case "classes" -> classes(Path.of(args[1]), Path.of(args[2]));
      case "resources" -> resources(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]),
          Path.of(args[5]), args.length > 6 ? args[6] : "aapt");
      default -> throw new IllegalArgumentException(args[0]);
    }
  }

  static List<Path> aars(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
    }
  }

  // ---------------------------------------------------------------- classes
  static void classes(Path aarsDir, Path out) throws IOException {
    Map<String, String> kotlinModules = new HashMap<>();
    int n = 0;
    for (Path aar : aars(aarsDir)) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : java.util.Collections.list(z.entries())) {
          String name = e.getName();
          if (!(name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar")))) continue;
          byte[] jar = z.getInputStream(e).readAllBytes();
          try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry je; (je = zin.getNextEntry()) != null; ) {
              String jn = je.getName();
              if (je.isDirectory() || jn.equals("META-INF/MANIFEST.MF") || jn.endsWith("module-info.class")
                  || jn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
              if (jn.endsWith(".kotlin_module")) {
                String prev = kotlinModules.put(jn, aar.getFileName().toString());
                if (prev != null) System.err.println("WARN " + jn + " in both " + prev + " and " + aar.getFileName()
                    + " (top-level Kotlin functions of one of them will be invisible to kotlinc)");
              }
              Path target = out.resolve(jn);
              Files.createDirectories(target.getParent());
              Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
              n++;
            }
          }
        }
      }
    }
    System.out.println("AarTool: exploded " + n + " entries from " + aars(aarsDir).size() + " AARs into " + out);
  }

  // ---------------------------------------------------------------- resources
  static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

  static void resources(Path aarsDir, Path app, Path outBase, Path frameworkApk, Path androidAll, String aapt) throws Exception {
    Path exploded = outBase.resolve("aapt/aars");
    Path genSrc = outBase.resolve("generated-sources/aapt");
    Path testRes = outBase.resolve("generated-test-resources");
    Path apk = outBase.resolve("aapt/resources.ap_");
    deleteTree(exploded);
    deleteTree(genSrc);
    Files.createDirectories(genSrc);
    Files.createDirectories(testRes.resolve("com/android/tools"));

    Set<String> frameworkAttrs = frameworkAttrs(aapt, frameworkApk, outBase.resolve("aapt/framework-attrs.txt"));

    List<String> resDirs = new ArrayList<>();
    Map<String, List<Path>> libPackages = new java.util.LinkedHashMap<>(); // package -> R.txt files
    for (Path aar : aars(aarsDir)) {
      String base = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = exploded.resolve(base);
      String manifest = null;
      boolean hasRes = false;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : java.util.Collections.list(z.entries())) {
          String name = e.getName();
          if (e.isDirectory()) continue;
          if (name.equals("AndroidManifest.xml")) {
            manifest = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
          }
          if (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
            Path t = dir.resolve(name);
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) {
              Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
            if (name.startsWith("res/")) hasRes = true;
          }
        }
      }
      if (!hasRes) continue;
      Matcher m = PKG.matcher(manifest == null ? "" : manifest);
      if (!m.find()) throw new IllegalStateException("no package in manifest of " + aar);
      resDirs.add(dir.resolve("res").toString());
      if (Files.exists(dir.resolve("R.txt"))) libPackages.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(dir.resolve("R.txt"));
      sanitize(dir.resolve("res"), frameworkAttrs);
    }

    Path manifest = app.resolve("src/main/AndroidManifest.xml");
    Matcher am = PKG.matcher(Files.readString(manifest));
    if (!am.find()) throw new IllegalStateException("no package in " + manifest);
    String appPackage = am.group(1);
    libPackages.remove(appPackage);

    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", frameworkApk.toString(), "-J", genSrc.toString(),
        "-F", apk.toString(), "--output-text-symbols", outBase.resolve("aapt").toString()));
    Path appRes = stageAppRes(app.resolve("src/main/res"), outBase.resolve("aapt/app-res"));
    if (appRes != null) { cmd.add("-S"); cmd.add(appRes.toString()); } // first -S wins over later ones
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    Path assets = app.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    if (!STRIPPED.isEmpty()) System.out.println("AarTool: removed android: attrs unknown to " + frameworkApk.getFileName() + ": " + STRIPPED);
    run(cmd);

    Map<String, String> merged = new HashMap<>(); // "type name" -> value ("0x7f.." or "{ .. }")
    for (String line : Files.readAllLines(outBase.resolve("aapt/R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) merged.put(f[1] + " " + f[2], f[3]);
    }
    FrameworkIds fw = new FrameworkIds(androidAll);
    for (var e : libPackages.entrySet()) writeLibraryR(e.getKey(), e.getValue(), merged, fw, genSrc);

    String props = "# generated by tools/AarTool.java\n"
        + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
        + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
        + "android_custom_package=" + appPackage + "\n";
    Files.writeString(testRes.resolve("com/android/tools/test_config.properties"), props);
    System.out.println("AarTool: " + resDirs.size() + " AAR res dirs, R for " + appPackage + " + "
        + libPackages.size() + " library packages (from their R.txt), apk " + apk);
  }

  /**
   * aapt v1 has no 'navigation' resource type (aapt2-only). Stage a copy of the app's res/ in
   * which res/navigation(-qualifiers) becomes res/xml(-qualifiers) and references @navigation/x
   * become @xml/x (NavInflater reads any XML resource). Code must use R.xml.nav, not R.navigation.nav.
   */
  static Path stageAppRes(Path src, Path dst) throws IOException {
    if (!Files.isDirectory(src)) return null;
    deleteTree(dst);
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).toList()) {
        Path rel = src.relativize(f);
        String dir = rel.getName(0).toString();
        if (dir.equals("navigation") || dir.startsWith("navigation-")) {
          rel = Path.of("xml" + dir.substring("navigation".length())).resolve(rel.subpath(1, rel.getNameCount()));
        }
        Path t = dst.resolve(rel);
        Files.createDirectories(t.getParent());
        if (f.toString().endsWith(".xml")) {
          Files.writeString(t, Files.readString(f).replace("@navigation/", "@xml/"));
        } else {
          Files.copy(f, t);
        }
      }
    }
    return dst;
  }

  /** android.R.attr values of the real target platform, read from the android-all jar. */
  static final class FrameworkIds {
    final Path jar;
    Class<?> attr;
    FrameworkIds(Path jar) { this.jar = jar; }
    Integer attr(String name) {
      try {
        if (attr == null) {
          attr = Class.forName("android.R$attr", false,
              new java.net.URLClassLoader(new java.net.URL[] {jar.toUri().toURL()}, null));
        }
        return attr.getField(name).getInt(null);
      } catch (ReflectiveOperationException | IOException ex) {
        return null;
      }
    }
  }

  static void writeLibraryR(String pkg, List<Path> rTxts, Map<String, String> merged, FrameworkIds fw, Path genSrc)
      throws IOException {
    Set<String> lines = new LinkedHashSet<>();
    for (Path rTxt : rTxts) lines.addAll(Files.readAllLines(rTxt));
    Path rTxt = rTxts.get(0);
    // type -> lines; styleables handled separately
    Map<String, List<String>> byType = new java.util.TreeMap<>();
    List<String> missing = new ArrayList<>();
    List<String> styleables = new ArrayList<>();
    Set<String> styleableChildren = new TreeSet<>();
    Set<String> seen = new HashSet<>();
    for (String line : lines) {
      String[] f = line.split(" ", 4);
      if (f.length < 4 || !seen.add(f[1] + " " + f[2])) continue;
      if (f[1].equals("styleable")) {
        if (f[0].equals("int[]")) styleables.add(f[2]); else styleableChildren.add(f[2]);
        continue;
      }
      String v = merged.get(f[1] + " " + f[2]);
      if (v == null) { missing.add(f[1] + "/" + f[2]); v = "0"; } // symbol of a compile-only dep of the AAR
      byType.computeIfAbsent(f[1], k -> new ArrayList<>())
          .add("    public static final int " + f[2] + " = " + v + ";");
    }
    // styleables: merged array + index map, plus framework attrs aapt v1 could not see
    List<String> styleableLines = new ArrayList<>();
    styleables.sort((a, b) -> b.length() - a.length()); // longest name first for prefix matching
    Set<String> assigned = new HashSet<>();
    for (String st : styleables) {
      List<long[]> ids = new ArrayList<>(); // {id, childIndexInNames}
      List<String> names = new ArrayList<>();
      String arr = merged.get("styleable " + st);
      List<Long> mergedIds = new ArrayList<>();
      if (arr != null) {
        for (String t : arr.replace("{", "").replace("}", "").split(",")) {
          if (!t.isBlank()) mergedIds.add(Long.decode(t.trim()));
        }
      }
      // children of st (not of a longer-named styleable)
      for (String child : styleableChildren) {
        if (!child.startsWith(st + "_") || assigned.contains(child)) continue;
        String mi = merged.get("styleable " + child);
        Long id = null;
        if (mi != null && Integer.parseInt(mi.trim()) < mergedIds.size()) id = mergedIds.get(Integer.parseInt(mi.trim()));
        else if (child.startsWith(st + "_android_")) {
          Integer fid = fw.attr(child.substring(st.length() + "_android_".length()));
          if (fid != null) id = (long) fid;
        }
        if (id == null) { System.err.println("WARN " + pkg + ": cannot place styleable " + child); continue; }
        assigned.add(child);
        ids.add(new long[] {id, names.size()});
        names.add(child);
      }
      ids.sort((a, b) -> Long.compare(a[0], b[0]));
      StringBuilder sb = new StringBuilder("    public static final int[] " + st + " = {");
      for (int i = 0; i < ids.size(); i++) sb.append(i == 0 ? " " : ", ").append(String.format("0x%08x", ids.get(i)[0]));
      styleableLines.add(sb.append(" };").toString());
      for (int i = 0; i < ids.size(); i++) {
        styleableLines.add("    public static final int " + names.get((int) ids.get(i)[1]) + " = " + i + ";");
      }
    }
    StringBuilder out = new StringBuilder("/* generated by tools/AarTool.java from " + rTxt.getParent().getFileName()
        + "/R.txt + merged ids */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (var e : byType.entrySet()) {
      out.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n");
      for (String l : e.getValue()) out.append(l).append("\n");
      out.append("  }\n");
    }
    if (!styleableLines.isEmpty()) {
      out.append("  public static final class styleable {\n    private styleable() {}\n");
      for (String l : styleableLines) out.append(l).append("\n");
      out.append("  }\n");
    }
    out.append("}\n");
    if (!missing.isEmpty()) System.out.println("AarTool: " + pkg + ": " + missing.size()
        + " R.txt symbols not in the merged table (resources of libraries not in the graph), set to 0, e.g. " + missing.get(0));
    Path f = genSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, out);
  }

  static void run(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("exit " + rc + ": " + String.join(" ", cmd));
  }

  /** Names of all attrs of package android known to the given framework-res.apk. */
  static Set<String> frameworkAttrs(String aapt, Path frameworkApk, Path cache) throws Exception {
    if (!Files.exists(cache)) {
      Files.createDirectories(cache.getParent());
      Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkApk.toString()).redirectErrorStream(true).start();
      Set<String> attrs = new TreeSet<>();
      Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/([A-Za-z0-9_]+)")
          .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
      while (m.find()) attrs.add(m.group(1));
      p.waitFor();
      if (attrs.isEmpty()) throw new IllegalStateException("could not list attrs of " + frameworkApk);
      Files.write(cache, attrs);
    }
    return new HashSet<>(Files.readAllLines(cache));
  }

  static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+format\\s*=\\s*\"[^\"]*\"\\s+name\\s*=\\s*\"android:([A-Za-z0-9_]+)\"\\s*/>");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+([^>]*?)\\s*(?:/>|>\\s*</id>)");
  static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name\\s*=\\s*\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
  static final Pattern ANDROID_ATTR_DECL = Pattern.compile("\\s*<attr\\s+name\\s*=\\s*\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

  /**
   * aapt v1 + Debian's framework-res.apk (API 29/30) fail on framework attrs added later
   * (android:lStar, android:fontVariationSettings, ...). Remove such attributes, style items
   * and styleable references from the AAR's XML resources. Harmless for JVM tests.
   */
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\">([^<]*)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static void sanitize(Path res, Set<String> known) throws IOException {
    // framework-res.apk is API 29/30: resources qualified for API 31+ name framework values it lacks
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.filter(d -> d.getFileName().toString().matches(".*-v(3[1-9]|[4-9][0-9])(-.*)?")).toList()) deleteTree(d);
    }
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).toList();
    }
    // aapt v1 has no <macro> (aapt2 only): inline each macro where it is referenced
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmls) {
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    {
      for (Path f : xmls) {
        String x = Files.readString(f);
        if (!macros.isEmpty()) {
          x = MACRO.matcher(x).replaceAll("");
          for (int i = 0; i < 3 && x.contains("@macro/"); i++) {
            x = MACRO_REF.matcher(x).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
          }
          Files.writeString(f, x);
        }
        String y = strip(ANDROID_ITEM, strip(ANDROID_ATTR_DECL, strip(ANDROID_ATTR, x, known), known), known);
        // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
        y = ID_TAG.matcher(y).replaceAll("<item type=\"id\" $1/>");
        // aapt v1 takes no fraction for a dimen
        y = y.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // aapt2 takes forward references to ids that aapt v1 wants declared
        if (f.getParent().getFileName().toString().startsWith("layout")) y = y.replace("\"@id/", "\"@+id/");
        // aapt v1 rejects a format on a framework attr referenced in a styleable
        y = ANDROID_ATTR_FORMAT.matcher(y).replaceAll("<attr name=\"android:$1\"/>");
        if (!y.equals(x)) Files.writeString(f, y);
      }
    }
  }

  static final Set<String> STRIPPED = new TreeSet<>();

  static String strip(Pattern p, String x, Set<String> known) {
    Matcher m = p.matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      boolean keep = known.contains(m.group(1));
      if (!keep) STRIPPED.add(m.group(1));
      m.appendReplacement(sb, keep ? Matcher.quoteReplacement(m.group()) : "");
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).toList()) Files.delete(q);
    }
  }
}
