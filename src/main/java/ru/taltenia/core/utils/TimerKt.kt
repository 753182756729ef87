package ru.taltenia.core.utils
