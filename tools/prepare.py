#!/usr/bin/env python3
"""Build step run by maven-antrun (phase generate-sources).

1. Copies src/main/java, less the files listed in left-out-of-build.txt, to
   <build>/included-sources, the source directory that Kotlin and javac compile.
2. Extracts every AAR that maven-dependency-plugin copied to <build>/aar/{main,test}:
   classes.jar (+ libs/*.jar) contents go into <build>/classes (main) or
   <build>/test-classes (test): the output dirs are on every class path Maven builds.
3. Compiles src/main/res + the res/ of every main AAR with Debian's aapt (v1) against
   Debian's framework-res.apk into <build>/aapt/resources.ap_. Data-binding layouts
   (<layout> root) are turned into plain layouts with the tags the committed *BindingImpl
   classes look for. Every resource of the committed R.java files that the res defines is
   pinned at its committed id (public.xml), navigation graphs live in res/xml and are
   declared as <item type="navigation">. The committed R classes are compiled as they are;
   every other library package gets an R.java holding the symbols of its R.txt.
4. Writes Robolectric's com/android/tools/test_config.properties.
Usage: prepare.py <basedir> <build dir> <app package> <android-all jar>
"""
import os, re, shutil, subprocess, sys, zipfile

FW = '/usr/share/android-framework-res/framework-res.apk'
AAPT = '/usr/bin/aapt'
base, build, pkg, android_all = sys.argv[1:5]
sys.path.insert(0, os.path.join(base, 'tools'))
import arsc, fixres

JAVA = os.path.join(base, 'src', 'main', 'java')
# R classes committed with the sources: compiled as they are, their ids pinned
COMMITTED_R = {'app.ixrenor.rekod', 'com.example.core', 'androidx.recyclerview'}
# aapt v1 wants attr as type 1; the committed ids have anim there and attr at 4 (see arsc.py)
SWAP = {1: 4, 4: 1}


def sync_sources():
    listed = os.path.join(base, 'left-out-of-build.txt')
    left = set()
    if os.path.exists(listed):
        for line in open(listed, encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                left.add(line)
    dst_root = os.path.join(build, 'included-sources')
    wanted = set()
    for d, _, files in os.walk(JAVA):
        for f in files:
            src = os.path.join(d, f)
            rel = os.path.relpath(src, base)
            if rel in left:
                continue
            out = os.path.join(dst_root, os.path.relpath(src, JAVA))
            wanted.add(out)
            st = os.stat(src)
            if os.path.exists(out):
                ot = os.stat(out)
                if ot.st_size == st.st_size and int(ot.st_mtime) == int(st.st_mtime):
                    continue
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(src, out)
    for d, _, files in os.walk(dst_root):
        for f in files:
            p = os.path.join(d, f)
            if p not in wanted:
                os.remove(p)


def aars(kind):
    root = os.path.join(build, 'aar', kind)
    out = []
    for d, _, files in os.walk(root):
        out += [os.path.join(d, f) for f in files if f.endswith('.aar')]
    return sorted(out)


def newer(paths, stamp):
    if not os.path.exists(stamp):
        return True
    t = os.path.getmtime(stamp)
    for p in paths:
        if not os.path.exists(p):
            continue
        for d, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in files:
                if os.path.getmtime(os.path.join(d, f)) > t:
                    return True
    return False


def extract(kind, classes_dir):
    """Also removes from classes_dir every file that no AAR holds: classes of an earlier
    compile must not stand in for sources that are left out now."""
    exdir = os.path.join(build, 'aar', 'x-' + kind)
    stamp = os.path.join(exdir, '.stamp')
    lst = aars(kind)
    if not newer(lst, stamp) and os.path.isdir(classes_dir) and os.path.getsize(stamp):
        keep = set(open(stamp, encoding='utf-8').read().splitlines())
        for d, _, files in os.walk(classes_dir):
            for f in files:
                if os.path.relpath(os.path.join(d, f), classes_dir) not in keep:
                    os.remove(os.path.join(d, f))
        return [os.path.join(exdir, os.path.basename(a)[:-4]) for a in lst]
    shutil.rmtree(exdir, ignore_errors=True)
    shutil.rmtree(classes_dir, ignore_errors=True)
    os.makedirs(classes_dir, exist_ok=True)
    dirs, names = [], set()
    for a in lst:
        d = os.path.join(exdir, os.path.basename(a)[:-4])
        with zipfile.ZipFile(a) as z:
            z.extractall(d)
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for n in z.namelist():
                        if n.endswith('/') or n == 'META-INF/MANIFEST.MF':
                            continue
                        z.extract(n, classes_dir)
                        names.add(os.path.normpath(n))
        dirs.append(d)
    open(stamp, 'w', encoding='utf-8').write('\n'.join(sorted(names)))
    return dirs


# ---- data-binding layouts ------------------------------------------------------------
EXPR = re.compile(r'\s[\w:]+="@=?\{[^"]*\}"')
TAG_RE = re.compile(r'<([\w.:]+)((?:\s+[\w:.]+\s*=\s*"[^"]*")*)\s*(/?)>|</([\w.:]+)\s*>', re.S)


def databinding_layouts(res):
    """<layout><data/>VIEW</layout> becomes VIEW, tagged the way the data-binding compiler
    does: the root "layout/NAME_0"; then, in document order, every other view with a binding
    expression or with an <include> of a data-binding layout as a child "binding_N"."""
    files = []
    for sub in os.listdir(res):
        if sub == 'layout' or sub.startswith('layout-'):
            for f in sorted(os.listdir(os.path.join(res, sub))):
                p = os.path.join(res, sub, f)
                if open(p, encoding='utf-8').read().lstrip().split('?>')[-1].lstrip().startswith('<layout'):
                    files.append((sub, f, p))
    db_names = {f[:-4] for _, f, _ in files}
    for sub, f, p in files:
        s = open(p, encoding='utf-8').read()
        s = re.sub(r'<!--.*?-->', '', s, flags=re.S)
        s = re.sub(r'<data\b.*?</data>|<data\b[^>]*/>', '', s, flags=re.S)
        m = re.search(r'<layout\b([^>]*)>(.*)</layout>', s, re.S)
        ns, body = m.group(1), m.group(2)
        # parse into a flat list of (start|end, name, attrs, selfclosing, span)
        nodes, stack, parents = [], [], {}
        for t in TAG_RE.finditer(body):
            if t.group(4):
                stack.pop()
                continue
            idx = len(nodes)
            nodes.append([t.group(1), t.group(2) or '', t.group(3) == '/', t.span()])
            parents[idx] = stack[-1] if stack else None
            if t.group(3) != '/':
                stack.append(idx)
        tagged = set()
        for i, (name, attrs, _, _) in enumerate(nodes):
            if i == 0:
                continue
            if name == 'include':
                lm = re.search(r'layout="@layout/(\w+)"', attrs)
                if lm and lm.group(1) in db_names and parents[i] not in (None, 0):
                    tagged.add(parents[i])
            elif EXPR.search(attrs):
                tagged.add(i)
        order = sorted(tagged)
        out, last = [], 0
        for i, (name, attrs, selfclose, (a, b)) in enumerate(nodes):
            new = EXPR.sub('', attrs)
            if name == 'include':
                new = re.sub(r'\sbind:[\w]+="[^"]*"', '', new)
            if i == 0:
                new = ns.rstrip() + new + ' android:tag="%s/%s_0"' % (sub, f[:-4])
            elif i in tagged:
                new = new + ' android:tag="binding_%d"' % (order.index(i) + 1)
            out.append(body[last:a])
            out.append('<%s%s%s>' % (name, new, '/' if selfclose else ''))
            last = b
        out.append(body[last:])
        text = ''.join(out)
        text = re.sub(r'\sxmlns:bind="[^"]*"', '', text)
        open(p, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + text.strip() + '\n')


# ---- committed ids ---------------------------------------------------------------------
def committed_r():
    """(type, name) -> id of the committed R.java files."""
    out = {}
    for p in COMMITTED_R:
        s = open(os.path.join(JAVA, *p.split('.'), 'R.java'), encoding='utf-8').read()
        for cls in re.finditer(r"static final class (\w+) \{(.*?)\n\s*\}", s, re.S):
            if cls.group(1) == 'styleable':
                continue
            for m in re.finditer(r'int (\w+)\s*=\s*(\d+);', cls.group(2)):
                out[(cls.group(1), m.group(1))] = int(m.group(2))
    return out


VALUE_DEF = re.compile(r'<(item|attr|string|color|dimen|style|bool|integer|array|string-array|integer-array|plurals|declare-styleable|drawable|fraction)\b([^>]*?)\bname="([^"]+)"([^>]*)>')


def defined(res_dirs):
    """(type, name as in R) of every resource the res dirs define."""
    out = {}
    for res in res_dirs:
        for sub in os.listdir(res):
            typ = sub.split('-')[0]
            d = os.path.join(res, sub)
            for f in os.listdir(d):
                p = os.path.join(d, f)
                if typ != 'values':
                    out[(typ, f.split('.')[0])] = f.split('.')[0]
                    continue
                if not f.endswith('.xml'):
                    continue
                for m in VALUE_DEF.finditer(open(p, encoding='utf-8').read()):
                    tag, name = m.group(1), m.group(3)
                    if tag == 'item':
                        t = re.search(r'type="(\w+)"', m.group(2) + m.group(4))
                        if not t:
                            continue
                        tag = t.group(1)
                    tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    if name.startswith('android:'):
                        continue
                    out[(tag, name.replace('.', '_').replace(':', '_'))] = name
    return out


def pin(appres, res_dirs):
    ids = committed_r()
    have = defined(res_dirs)
    body, pub = [], []
    for (typ, name), rid in sorted(ids.items(), key=lambda x: x[1]):
        if typ == 'id':
            if ('id', name) not in have:
                body.append('<item type="id" name="%s"/>' % name)
            real = name
        elif typ == 'navigation':
            if ('xml', name) not in have:
                continue
            body.append('<item type="navigation" name="%s">@xml/%s</item>' % (name, name))
            real = name
        elif (typ, name) in have:
            real = have[(typ, name)]
        else:
            continue
        pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (typ, real, arsc._ref(rid, SWAP)))
    with open(os.path.join(appres, 'values', 'committed_ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n' + '\n'.join(body) + '\n' + '\n'.join(pub) + '\n</resources>\n')


def main():
    sync_sources()
    main_dirs = extract('main', os.path.join(build, 'classes'))
    extract('test', os.path.join(build, 'test-classes'))

    work = os.path.join(build, 'aapt')
    gen = os.path.join(build, 'generated-sources', 'r')
    stamp = os.path.join(work, '.stamp')
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    if newer([os.path.join(base, 'src', 'main', 'res'), manifest, os.path.join(base, 'tools'),
              os.path.join(JAVA, 'app', 'ixrenor', 'rekod', 'R.java'),
              os.path.join(JAVA, 'com', 'example', 'core', 'R.java'),
              os.path.join(build, 'aar', 'x-main', '.stamp')], stamp) or not os.path.isdir(gen):
        shutil.rmtree(os.path.join(work, 'lib'), ignore_errors=True)
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        appres = os.path.join(work, 'app', 'res')
        shutil.rmtree(os.path.join(work, 'app'), ignore_errors=True)
        shutil.copytree(os.path.join(base, 'src', 'main', 'res'), appres)
        os.makedirs(os.path.join(appres, 'values'), exist_ok=True)
        args = ['-S', appres]
        res_dirs = [appres]
        for d in main_dirs:
            res = os.path.join(d, 'res')
            if os.path.isdir(res) and os.listdir(res):
                dst = os.path.join(work, 'lib', os.path.basename(d), 'res')
                shutil.copytree(res, dst)
                args += ['-S', dst]
                res_dirs.append(dst)
        databinding_layouts(appres)
        nav_names = fixres.fix(res_dirs)
        pin(appres, res_dirs)
        fwext = fixres.framework_ext(res_dirs, work, AAPT, FW, android_all)
        cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
               '-M', manifest, '-I', FW] + fwext + args + ['-J', gen, '--custom-package', pkg,
               '--output-text-symbols', work, '-F', os.path.join(work, 'resources.ap_')]
        r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        out = '\n'.join(l for l in r.stdout.splitlines() if 'ResourceType W' not in l and 'Package not found for resource' not in l)
        if r.returncode != 0:
            sys.exit('aapt failed:\n' + out[-8000:])
        arsc.swap_apk(os.path.join(work, 'resources.ap_'), SWAP)
        arsc.swap_rtxt(os.path.join(work, 'R.txt'), SWAP)
        # the committed app R.java is the one compiled
        os.remove(os.path.join(gen, *pkg.split('.'), 'R.java'))
        # Library R classes: like AGP, each library package gets only the symbols of its own
        # R.txt, with the ids of the merged table.
        lib_rtxt = {}
        for d in main_dirs:
            m, rt = os.path.join(d, 'AndroidManifest.xml'), os.path.join(d, 'R.txt')
            if os.path.exists(m) and os.path.exists(rt):
                p = re.search(r'\spackage="([^"]+)"', open(m, encoding='utf-8').read())
                if p and p.group(1) not in COMMITTED_R:
                    lib_rtxt.setdefault(p.group(1), []).append(rt)
        fixres.library_r(os.path.join(work, 'R.txt'), lib_rtxt, gen)
        shutil.copy(manifest, os.path.join(work, 'AndroidManifest.xml'))
        open(stamp, 'w').close()

    cfg = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(work, 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(work, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % pkg)


main()
