#!/usr/bin/env python3
"""Dev helper: compiles, and puts every source file with a compile error on
left-out-of-build.txt until the build compiles. Run from the project's root.
  tools/leftout.py          adds failing files (never removes)
  tools/leftout.py --retry  first takes every listed file back in, then adds the failing ones"""
import os, re, subprocess, sys

LIST = 'left-out-of-build.txt'
INC = os.path.abspath('target/included-sources') + '/'

def read():
    return [l.strip() for l in open(LIST)] if os.path.exists(LIST) else []

def write(paths):
    open(LIST, 'w').write(''.join(p + '\n' for p in sorted(set(paths))))

def failing(log):
    out = set()
    for m in re.finditer(r'^\[ERROR\] (?:file://)?(/[^:\[]+\.(?:kt|java))[:\[]', log, re.M):
        p = m.group(1)
        if p.startswith(INC):
            out.add('src/main/java/' + p[len(INC):])
    return out

if '--retry' in sys.argv:
    keep = [p for p in read() if not os.path.exists(p)]
    write(keep)
rounds = 0
while True:
    rounds += 1
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True,
                       env=dict(os.environ, MAVEN_OPTS='-Xmx6g'))
    bad = failing(r.stdout)
    print('round %d: rc=%d, %d failing files' % (rounds, r.returncode, len(bad)), flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(r.stdout[-5000:])
        sys.exit(1)
    write(read() + sorted(bad))
print('%d files left out' % len(read()))
