// Runs in generate-sources (gmavenplus binds `project` and `log`).
// 1. For every resolved dependency of type aar: unpack classes.jar (+ libs/*.jar) and res/,
//    then point the Maven artifact at classes.jar and mark it "added to classpath", so that
//    kotlinc, javac and surefire all see it (compile and test class paths).
// 2. aapt2 (Debian package aapt) compiles src/main/res + all AAR res and links them against framework-res.apk:
//    R.java for the app and every AAR package (--extra-packages), and resources.ap_.
// 3. Writes com/android/tools/test_config.properties for Robolectric.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'jar'; handler.language = 'java'; handler.addedToClasspath = true

// Debian's framework-res.apk is Android 10 (API 29): resource folders for newer API levels
// (values-v31, values-v34 ...) name framework resources it lacks, so they are left out.
def maxApi = 29
def tooNew = { String entry ->
    def m = entry =~ /^res\/[^\/]*-v(\d+)(-[^\/]*)?\//
    m.find() && (m.group(1) as int) > maxApi
}
def resDirs = []
def packages = new LinkedHashSet<String>()
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def aar = a.file
    def out = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
    def stamp = new File(out, '.stamp')
    if (!stamp.exists() || stamp.lastModified() < aar.lastModified()) {
        out.deleteDir(); out.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().each { e ->
                if (e.directory) return
                def n = e.name
                if (n == 'classes.jar' || n == 'AndroidManifest.xml' || (n.startsWith('res/') && !tooNew(n)) || (n.startsWith('libs/') && n.endsWith('.jar'))) {
                    def f = new File(out, n); f.parentFile.mkdirs()
                    f.withOutputStream { os -> os << z.getInputStream(e) }
                }
            }
        }
        // androidx.core's ColorStateListItem styleable names android:lStar (API 31), unknown to API 29:
        // declare a local attr of the same R field name (ColorStateListItem_android_lStar) instead.
        def v = new File(out, 'res/values/values.xml')
        if (v.exists() && v.text.contains('"android:lStar"')) {
            v.text = v.text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
        }
        stamp.text = aar.path
    }
    def jar = new File(out, 'classes.jar')
    if (!jar.exists()) { // an AAR without code: give Maven an empty jar
        new java.util.jar.JarOutputStream(new FileOutputStream(jar)).close()
    }
    def libs = new File(out, 'libs')
    if (libs.isDirectory() && libs.list().length > 0) { // e.g. emoji2's libs/repackaged.jar: merge into one jar
        def merged = new File(out, 'classes-merged.jar')
        if (!merged.exists()) {
            def seen = new HashSet<String>()
            new java.util.zip.ZipOutputStream(new FileOutputStream(merged)).withCloseable { zos ->
                ([jar] + libs.listFiles().findAll { it.name.endsWith('.jar') }).each { j ->
                    new ZipFile(j).withCloseable { z ->
                        z.entries().each { e ->
                            if (!e.directory && seen.add(e.name)) {
                                zos.putNextEntry(new java.util.zip.ZipEntry(e.name)); zos << z.getInputStream(e); zos.closeEntry()
                            }
                        }
                    }
                }
            }
        }
        jar = merged
    }
    a.file = jar
    a.artifactHandler = handler
    def res = new File(out, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def m = new File(out, 'AndroidManifest.xml')
    if (m.exists()) {
        def pkg = (m.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
        if (pkg) packages << pkg
    }
}

// ---- aapt ----
def base = project.basedir
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def genDir = new File(target, 'generated-sources/aapt'); genDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def appPkg = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
packages.remove(appPkg)
// the app's own R packages beyond the manifest's (one res tree, the same ids in each)
packages.addAll((project.properties['app.r.packages'] ?: '').split(/[\s:]+/).findAll { it })
def run = { List<String> c ->
    def p = new ProcessBuilder(c).redirectErrorStream(true).start()
    def text = p.inputStream.text
    if (p.waitFor() != 0) { log.error(c.join(' ') + '\n' + text); throw new RuntimeException("${c[0]} ${c[1]} failed") }
    text.readLines().findAll { it.trim() }.take(10).each { log.info(it) }
}
def flatDir = new File(target, 'aapt2'); flatDir.mkdirs()
def compile = { File res, String name ->
    def z = new File(flatDir, name + '.zip')
    if (!z.exists() || z.lastModified() < res.lastModified() || name == 'app') {
        run(['aapt2', 'compile', '--dir', res.path, '-o', z.path])
    }
    z
}
def libZips = []
resDirs.eachWithIndex { r, i -> libZips << compile(r, r.parentFile.name) }
def appZip = compile(appRes, 'app')
// libraries first, the app last: with overlay semantics the app's values win
def cmd = ['aapt2', 'link', '-o', apk.path, '--manifest', manifest.path,
           '-I', project.properties['framework.res.apk'], '--java', genDir.path,
           '--auto-add-overlay', '--no-version-vectors']
if (packages) cmd += ['--extra-packages', packages.join(':')]
(libZips + [appZip]).each { cmd += ['-R', it.path] }
log.info("aapt2: ${resDirs.size()} AAR res dirs, ${packages.size()} extra R packages")
run(cmd)
project.addCompileSourceRoot(genDir.path)

// ---- Robolectric: where the manifest and the binary resources are ----
def cfgDir = new File(project.build.testOutputDirectory, 'com/android/tools'); cfgDir.mkdirs()
new File(cfgDir, 'test_config.properties').text = """\
android_merged_manifest=${manifest.absolutePath.replace('\\', '/')}
android_resource_apk=${apk.absolutePath.replace('\\', '/')}
android_custom_package=${appPkg}
"""
