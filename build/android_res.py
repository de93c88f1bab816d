#!/usr/bin/env python3
"""Build step for the Android side of the Maven build (called by maven-antrun-plugin).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   into target/classes (test-only AARs into target/test-classes), its res/ and manifest to target/aar/.
2. Compiles src/main/res with the AARs' res by Debian's aapt into com.bravenex.ralsarix.R, the
   libraries' R classes (target/generated-sources/r) and the resource package Robolectric loads.
3. Writes Robolectric's test_config.properties onto the test class path.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
aars = os.path.join(target, "aars")
main = set(os.listdir(os.path.join(aars, "main"))) if os.path.isdir(os.path.join(aars, "main")) else set()
every = sorted(os.listdir(os.path.join(aars, "all"))) if os.path.isdir(os.path.join(aars, "all")) else []


def unpack_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", entry.filename):
                continue
            path = os.path.join(dest, entry.filename)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(jar.read(entry))


# The app's own library modules read the merged resources through R classes of their own packages.
res_dirs, packages = [], ["com.bravenex.xlock", "com.bravenex.common_ui", "com.bravenex.hub", "com.bravenex.library",
                          "com.bravenex.light"]
for name in every:
    stem = name[:-4]
    out = os.path.join(target, "aar", stem)
    classes = os.path.join(target, "classes" if name in main else "test-classes")
    stamp = os.path.join(classes, ".aar-" + stem)
    with zipfile.ZipFile(os.path.join(aars, "all", name)) as aar:
        names = aar.namelist()
        if not os.path.exists(stamp):
            os.makedirs(classes, exist_ok=True)
            for entry in names:
                if entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                    unpack_jar(aar.read(entry), classes)
            open(stamp, "w").close()
        if not os.path.isdir(out):
            for entry in names:
                if entry.startswith("res/") or entry == "AndroidManifest.xml":
                    aar.extract(entry, out)
            # Debian's aapt links against API 29: drop resources for newer levels, and make newer
            # attributes and aapt2 shorthands readable.
            for d in glob.glob(os.path.join(out, "res", "*-v[0-9]*")):
                if int(re.search(r"-v(\d+)", d).group(1)) > 29:
                    shutil.rmtree(d)
            for root, _, files in os.walk(os.path.join(out, "res")):
                for f in files:
                    if not f.endswith(".xml"):
                        continue
                    p = os.path.join(root, f)
                    text = open(p, encoding="utf-8").read()
                    fixed = text.replace('name="android:lStar"', 'name="android_lStar" format="float"')
                    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
                    fixed = fixed.replace("android:lStar", "android_lStar") if "values" in root else fixed
                    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
                    if fixed != text:
                        open(p, "w", encoding="utf-8").write(fixed)
    manifest = os.path.join(out, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m and m.group(1) not in packages and m.group(1) != "com.bravenex.ralsarix":
            packages.append(m.group(1))
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)

rdir = os.path.join(target, "generated-sources", "r")
shutil.rmtree(rdir, ignore_errors=True)
os.makedirs(rdir)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
       "-I", FRAMEWORK, "-S", os.path.join(base, "src/main/res")]
for res in res_dirs:
    cmd += ["-S", res]
if packages:
    cmd += ["--extra-packages", ":".join(packages)]
cmd += ["-J", rdir, "-F", apk]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={os.path.join(base, 'src/main/AndroidManifest.xml')}\n"
            f"android_resource_apk={apk}\nandroid_custom_package=com.bravenex.ralsarix\n")
