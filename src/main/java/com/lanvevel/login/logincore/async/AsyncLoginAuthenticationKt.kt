package com.lanvevel.login.logincore.async
