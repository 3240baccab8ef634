#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Puts the classes of the served AARs on the class paths, makes R with Debian's aapt from
src/main/res and the AARs' res/, and writes Robolectric's test_config.properties:
  1. every AAR in target/aars (target/aars-test for test-only ones) is unzipped; its classes.jar
     and libs/*.jar go into target/classes (test-only ones into target/test-classes);
  2. each AAR's res/ is copied and rewritten where aapt v1 against API 29 rejects it;
  3. one aapt run gives the app's R.java, its R.txt and the resource apk;
  4. each library package gets an R class from its own R.txt with the app's ids;
  5. all R classes are compiled with javac into target/classes.
Usage: android_resources.py PROJECT_DIR FRAMEWORK_RES_APK
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1])
framework = sys.argv[2]
target = os.path.join(base, "target")
work = os.path.join(target, "android")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")
app_package = "net.brisarex.wortspielgratis"
stamp = os.path.join(work, "stamp")


def newest(path):
    latest = os.path.getmtime(path)
    for root, dirs, files in os.walk(path):
        for name in files:
            latest = max(latest, os.path.getmtime(os.path.join(root, name)))
    return latest


def up_to_date():
    if not os.path.exists(stamp) or not os.path.isdir(classes):
        return False
    done = os.path.getmtime(stamp)
    inputs = [newest(app_res), os.path.getmtime(manifest), os.path.getmtime(os.path.join(base, "pom.xml"))]
    return max(inputs) < done


def extract_jar(jar, into):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry.upper().startswith("META-INF/MANIFEST") \
                    or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", entry, re.I):
                continue
            z.extract(entry, into)


def unpack_aars():
    runtime = sorted(os.listdir(os.path.join(target, "aars")))
    test_dir = os.path.join(target, "aars-test")
    test_only = sorted(set(os.listdir(test_dir)) - set(runtime)) if os.path.isdir(test_dir) else []
    libraries = []
    for folder, names, into in ((os.path.join(target, "aars"), runtime, classes),
                                (test_dir, test_only, test_classes)):
        for name in names:
            out = os.path.join(work, "aar", name[:-4])
            with zipfile.ZipFile(os.path.join(folder, name)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    extract_jar(jar, into)
            if into == classes:
                libraries.append(out)
    return libraries


def api_level(folder):
    match = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(match.group(1)) if match else 0


def rewrite_res(library):
    """Copies a library's res/ with the changes aapt v1 needs."""
    source = os.path.join(library, "res")
    if not os.path.isdir(source):
        return None
    dest = os.path.join(work, "res", os.path.basename(library))
    macros = {}
    fractions = set()
    for folder in sorted(os.listdir(source)):
        if api_level(folder) >= 30:
            continue
        for name in os.listdir(os.path.join(source, folder)):
            path = os.path.join(source, folder, name)
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            out = os.path.join(dest, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
                text = re.sub(r"<id name=\"([^\"]+)\">[^<]*</id>", r'<item type="id" name="\1"/>', text)
                text = re.sub(r"<attr [^>]*name=\"android:[^>]*>",
                              lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
                fractions.update(re.findall(r"<dimen name=\"([^\"]+)\">[^<]*%</dimen>", text))
                text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                              r'<item type="fraction" name="\1">\2</item>', text)
                for key, value in re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text):
                    macros[key] = value.strip()
                text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            else:
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)
    if macros or fractions:
        for root, dirs, files in os.walk(dest):
            for name in files:
                if name.endswith(".xml"):
                    path = os.path.join(root, name)
                    with open(path, encoding="utf-8") as f:
                        text = f.read()
                    changed = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                    changed = re.sub(r"@dimen/([\w.]+)", lambda m: "@fraction/" + m.group(1)
                                     if m.group(1) in fractions else m.group(0), changed)
                    if changed != text:
                        with open(path, "w", encoding="utf-8") as f:
                            f.write(changed)
    return dest if os.path.isdir(dest) else None


def read_symbols(path):
    """R.txt lines 'int[] styleable Name { 0x1, 0x2 }' or 'int type name 0x7f...' by (type, name)."""
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, wanted, app_symbols, gen):
    types = {}
    for (kind, name), (java_type, value) in wanted.items():
        known = app_symbols.get((kind, name))
        if known is not None and known[0] == java_type:
            value = known[1]
        elif java_type == "int[]":
            value = "{ " + ", ".join("0" for _ in value.strip("{} ").split(",") if _.strip()) + " }"
        else:
            value = "0"
        types.setdefault(kind, []).append((java_type, name, value))
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(types):
        lines.append("  public static final class %s {" % kind)
        for java_type, name, value in sorted(types[kind], key=lambda t: t[1]):
            lines.append("    public static final %s %s = %s;" % (java_type, name, value))
        lines.append("  }")
    lines.append("}")
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def library_package(library):
    with open(os.path.join(library, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r"package=\"([^\"]+)\"", f.read()).group(1)


def main():
    if up_to_date():
        print("android resources: up to date")
        return
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    libraries = unpack_aars()
    gen = os.path.join(work, "gen")
    symbols_dir = os.path.join(work, "symbols")
    os.makedirs(gen)
    os.makedirs(symbols_dir)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", app_res]
    for library in libraries:
        res = rewrite_res(library)
        if res:
            command += ["-S", res]
    command += ["-I", framework, "-J", gen, "-F", os.path.join(work, "resources.ap_"),
                "--output-text-symbols", symbols_dir]
    subprocess.run(command, check=True)
    app_symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    packages = {}
    for library in libraries:
        r_txt = os.path.join(library, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            packages.setdefault(library_package(library), {}).update(read_symbols(r_txt))
    for package, wanted in packages.items():
        if package != app_package:
            write_r(package, wanted, app_symbols, gen)
    sources = [os.path.join(root, name) for root, dirs, files in os.walk(gen) for name in files]
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes] + sources, check=True)
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(work, "resources.ap_"))
        f.write("android_custom_package=%s\n" % app_package)
    open(stamp, "w").close()
    print("android resources: R for %d packages" % (len(packages) + 1))


main()
