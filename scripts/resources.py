#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt2, as the Android build would.

Compiles the res/ of every unpacked AAR (libs/target/aars) and of the app, links them into one
resource APK against Debian's framework-res.apk, and writes the R classes of the app and of every
library package into the source folder. The ids listed in src/main/stable-ids.txt keep the numeric
values that the code holds. Also writes com/android/tools/test_config.properties, through which
Robolectric finds the APK, the manifest and the assets.

Usage: resources.py PROJECT_DIR AARS_DIR WORK_DIR JAVA_OUT TEST_RESOURCES_OUT
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# android.R.attr.lStar, an API 31 attribute that the framework above lacks (see fix_lstar)
LSTAR_ID = 0x01010647

project, aars, work, java_out, test_out = [os.path.abspath(a) for a in sys.argv[1:6]]
app_package = "td.lanretec.jampharma"


def run(args):
    result = subprocess.run(args, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt2 failed: " + " ".join(args[:3]))


def too_new(folder):
    """Folders qualified -v31 and above use attributes this framework lacks."""
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) >= 31


def inline_macros(res):
    """Material declares <macro> values, unknown to this aapt2: put their values in place."""
    values = os.path.join(res, "values", "values.xml")
    if not os.path.exists(values):
        return
    text = open(values, encoding="utf-8").read()
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    if not macros:
        return
    def resolve(value):
        while value.startswith("@macro/"):
            value = macros[value[len("@macro/"):]]
        return value
    pattern = re.compile(r"@macro/([A-Za-z0-9_.]+)")
    for root, _, files in os.walk(res):
        for name in files:
            path = os.path.join(root, name)
            if not name.endswith(".xml"):
                continue
            body = open(path, encoding="utf-8").read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", body)
            new = pattern.sub(lambda m: resolve("@macro/" + m.group(1)), new)
            if new != body:
                open(path, "w", encoding="utf-8").write(new)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)


def compile_res(name, res, out):
    """Copies res without the too new folders, mends it, and compiles it into out (cached)."""
    if os.path.exists(out):
        return
    copy = os.path.join(work, "res", name)
    shutil.rmtree(copy, ignore_errors=True)
    shutil.copytree(res, copy, ignore=lambda d, names: [n for n in names if d == res and too_new(n)])
    inline_macros(copy)
    values = os.path.join(copy, "values", "values.xml")
    if os.path.exists(values):
        body = open(values, encoding="utf-8").read()
        open(values, "w", encoding="utf-8").write(body.replace('<attr name="android:lStar"/>', ""))
    run(["aapt2", "compile", "--dir", copy, "-o", out])


def fix_lstar(path):
    """androidx.core reads R.styleable.ColorStateListItem_android_lStar: put the attribute back
    into the styleable, in id order, since the framework that aapt2 links against lacks it."""
    text = open(path, encoding="utf-8").read()
    m = re.search(r"(public static final int\[\] ColorStateListItem=\{)([^}]*)(\};)", text)
    if m is None or "ColorStateListItem_android_lStar" in text:
        return
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
    names = {}
    for field, index in re.findall(r"public static final int (ColorStateListItem_\w+)=(\d+);", text):
        names[int(index)] = field
    entries = [(ids[i], names[i]) for i in range(len(ids))] + [(LSTAR_ID, "ColorStateListItem_android_lStar")]
    entries.sort()
    array = ", ".join("0x%08x" % e[0] for e in entries)
    text = text[:m.start(2)] + " " + array + " " + text[m.end(2):]
    text = re.sub(r"\s*public static final int ColorStateListItem_\w+=\d+;", "", text)
    fields = "".join("\n    public static final int %s=%d;" % (e[1], i) for i, e in enumerate(entries))
    text = text.replace("public static final int[] ColorStateListItem={", fields.lstrip("\n") + "\n    public static final int[] ColorStateListItem={", 1)
    open(path, "w", encoding="utf-8").write(text)


os.makedirs(os.path.join(work, "compiled"), exist_ok=True)
inputs, packages = [], []
for name in sorted(os.listdir(aars)):
    lib = os.path.join(aars, name)
    manifest = os.path.join(lib, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        continue
    package = package_of(manifest)
    rtxt = os.path.join(lib, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and package not in packages:
        packages.append(package)
    if os.path.isdir(os.path.join(lib, "res")):
        out = os.path.join(work, "compiled", name + ".zip")
        compile_res(name, os.path.join(lib, "res"), out)
        inputs += ["-R", out]

app_res = os.path.join(project, "src", "main", "res")
app_flat = os.path.join(work, "compiled-app")
shutil.rmtree(app_flat, ignore_errors=True)
os.makedirs(app_flat)
if os.path.isdir(app_res):
    run(["aapt2", "compile", "--dir", app_res, "-o", os.path.join(app_flat, "app.zip")])
    inputs += ["-R", os.path.join(app_flat, "app.zip")]

apk = os.path.join(work, "resources.ap_")
gen = os.path.join(work, "r")
shutil.rmtree(gen, ignore_errors=True)
manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
link = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK, "--manifest", manifest, "--java", gen,
        "--auto-add-overlay", "--no-version-vectors", "--custom-package", app_package,
        "--extra-packages", ":".join(p for p in packages if p != app_package)]
stable = os.path.join(project, "src", "main", "stable-ids.txt")
if os.path.exists(stable):
    link += ["--stable-ids", stable]
run(link + inputs)

for root, _, files in os.walk(gen):
    for name in files:
        fix_lstar(os.path.join(root, name))
        rel = os.path.relpath(os.path.join(root, name), gen)
        os.makedirs(os.path.dirname(os.path.join(java_out, rel)), exist_ok=True)
        shutil.copyfile(os.path.join(root, name), os.path.join(java_out, rel))

assets = os.path.join(project, "src", "main", "assets")
if not os.path.isdir(assets):
    assets = os.path.join(work, "assets")
    os.makedirs(assets, exist_ok=True)
config = os.path.join(test_out, "com", "android", "tools", "test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, "w") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
            "android_custom_package=%s\n" % (apk, manifest, assets, app_package))
