package ru.taltenia.domain.entities.database
