Hippy.register('friend', function () { return 1; });
